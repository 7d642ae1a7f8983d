package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The fifth debounced detail listener. It delegates straight to the detail activity's onClick with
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
        activity.onClick(view);
    }
}
