/*
 * LivePlayerActivity forwarder. The base class performs the debounce and then calls doClick, which
 * passes the view on untouched, so onClick is the single place where this click is handled.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sixth debounced forwarder. Every accepted click is handed to LivePlayerActivity.onClick together
 * with its view.
 */
class ReturnClickListener extends DebouncingOnClickListener {
    final LivePlayerActivity$$ViewBinder binder;
    final LivePlayerActivity activity;

    ReturnClickListener(LivePlayerActivity$$ViewBinder binder, LivePlayerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
