/*
 * Keeps a final PersonalSettingsActivity reference and relays each accepted click to it, so this
 * view shares the activity's single click handler.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's onClick, which picks the action by view id; ButterKnife's
 * debouncing base drops rapid repeat clicks.
 */
class PersonalSettingsBindWeChatClickListener extends DebouncingOnClickListener {
    final PersonalSettingsActivity$$ViewBinder binder;
    final PersonalSettingsActivity activity;

    PersonalSettingsBindWeChatClickListener(PersonalSettingsActivity$$ViewBinder binder, PersonalSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * It makes one call with the tapped view and keeps nothing between clicks. The activity field
     * must not be null when a click arrives.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
