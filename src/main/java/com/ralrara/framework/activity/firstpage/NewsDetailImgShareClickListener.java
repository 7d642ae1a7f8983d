/*
 * Forwards an accepted tap to NewsDetailActivity.onClick. Because Butter Knife's debounce flag is
 * static, a tap here is ignored while any other debounced click is still waiting for its reset.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Unbound twin of NewsDetailShareClickListener. It also ends in the activity's shared onClick with the
 * view.
 */
class NewsDetailImgShareClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    final NewsDetailActivity activity;

    NewsDetailImgShareClickListener(final NewsDetailActivity$$ViewBinder binder, final NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // No null check; a listener only works with the activity it was built with.
        activity.onClick(view);
    }
}
