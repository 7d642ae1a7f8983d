/*
 * Keeps the PlayerActivity and its binder, and calls the activity's onClick whenever the
 * debouncing base accepts a click. Nothing here changes any view itself; that work is left to the
 * activity.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for hide_show_title_iv. PlayerActivity.onClick receives the view and distinguishes the
 * targets by it.
 */
class PlayerTitleToggleClickListener extends DebouncingOnClickListener {
    final PlayerActivity$$ViewBinder binder;
    final PlayerActivity activity;

    PlayerTitleToggleClickListener(PlayerActivity$$ViewBinder binder, PlayerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
