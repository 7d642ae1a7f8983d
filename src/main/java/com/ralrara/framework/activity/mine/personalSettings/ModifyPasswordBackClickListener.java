/*
 * Holds a ModifiyPasswordActivity and its binder, and sends every click accepted by the base class
 * into the activity's onClick, which decides by view id.
 */
package com.ralrara.framework.activity.mine.personalSettings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's onClick, which picks the action by view id; ButterKnife's
 * debouncing base drops rapid repeats.
 */
class ModifyPasswordBackClickListener extends DebouncingOnClickListener {
    final ModifiyPasswordActivity$$ViewBinder binder;
    final ModifiyPasswordActivity activity;

    ModifyPasswordBackClickListener(ModifiyPasswordActivity$$ViewBinder binder, ModifiyPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * This is a single call with no local state. The view is forwarded as received, and the stored
     * activity must be non-null.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
