/*
 * Thin Butter Knife adapter for NewsDetailActivity: it holds the activity and calls its onClick
 * whenever the base class accepts a tap, adding no filtering or state of its own.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailCommentListClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    /**
     * Never reassigned, so the constructor must be given the live activity.
     */
    final NewsDetailActivity activity;

    NewsDetailCommentListClickListener(NewsDetailActivity$$ViewBinder binder, NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debounced forwarding only. Changing what this button does means editing
        // NewsDetailActivity.onClick.
        this.activity.onClick(view);
    }
}
