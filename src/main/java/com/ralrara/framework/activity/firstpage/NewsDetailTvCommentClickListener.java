/*
 * Sends debounced taps to NewsDetailActivity.onClick with the original view. The shared static
 * flag in the base class means a second tap in the same frame, on this or any other debounced
 * view, never reaches here.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Unbound twin of NewsDetailCommentClickListener. It hands its view to the same activity onClick, with
 * debouncing.
 */
class NewsDetailTvCommentClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    final NewsDetailActivity activity;

    NewsDetailTvCommentClickListener(final NewsDetailActivity$$ViewBinder binder, final NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Plain delegation, so every detail-screen tap follows one code path in the activity.
        activity.onClick(view);
    }
}
