/*
 * Butter Knife listener for LivePlayerActivity that keeps the activity and its binder. Each
 * accepted click results in exactly one call to onClick, with the clicked view as its argument.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife debouncing base filters repeated clicks. Accepted clicks go to
 * LivePlayerActivity.onClick with the view.
 */
class TvCommentClickListener extends DebouncingOnClickListener {
    final LivePlayerActivity$$ViewBinder binder;
    final LivePlayerActivity activity;

    TvCommentClickListener(LivePlayerActivity$$ViewBinder binder, LivePlayerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
