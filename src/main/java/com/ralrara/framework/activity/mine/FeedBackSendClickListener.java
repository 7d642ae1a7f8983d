/*
 * Stores final references to FeedBackActivity and its binder, and turns each click accepted by the
 * base class into a single call on the activity.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to FeedBackActivity.onClick. The debouncing base class drops rapid repeat taps.
 */
class FeedBackSendClickListener extends DebouncingOnClickListener {
    final FeedBackActivity$$ViewBinder binder;
    final FeedBackActivity activity;

    FeedBackSendClickListener(FeedBackActivity$$ViewBinder feedBackActivityViewBinder, FeedBackActivity feedBackActivity) {
        super();
        this.binder = feedBackActivityViewBinder;
        this.activity = feedBackActivity;
    }

    /**
     * This runs after the base class's repeat filter. It forwards the same view object, and its
     * behaviour depends entirely on FeedBackActivity.onClick.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
