package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced forwarder. PlayerActivity.onClick receives the view and distinguishes the
 * targets by it.
 */
class PlayerActivityClickListener2 extends DebouncingOnClickListener {
    final PlayerActivity$$ViewBinder binder;
    final PlayerActivity activity;

    PlayerActivityClickListener2(PlayerActivity$$ViewBinder binder, PlayerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
