/*
 * Adapter from a debounced Butter Knife click to NewsDetailActivity.onClick, keeping the binder
 * and activity passed in; any change to what the tap does belongs in the activity.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Unbound twin of NewsDetailCommentListClickListener. It delegates to the activity's onClick with
 * the view.
 */
class NewsDetailImgCommentListClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    final NewsDetailActivity activity;

    NewsDetailImgCommentListClickListener(final NewsDetailActivity$$ViewBinder binder, final NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The same View object the user tapped, so getId() in the handler tells which bound view
        // fired.
        activity.onClick(view);
    }
}
