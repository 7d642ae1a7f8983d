/*
 * Bridges a view's clicks to PlayerActivity. doClick is the hook the Butter Knife base calls after
 * its debounce check, and it does nothing beyond passing the view to onClick.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife debouncing base filters repeated clicks. Every accepted click reaches
 * PlayerActivity.onClick with the clicked view.
 */
class PlayerModeClickListener extends DebouncingOnClickListener {
    final PlayerActivity$$ViewBinder binder;
    final PlayerActivity activity;

    PlayerModeClickListener(PlayerActivity$$ViewBinder binder, PlayerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
