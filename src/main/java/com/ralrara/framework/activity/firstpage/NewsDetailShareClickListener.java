/*
 * Passes a tap that Butter Knife's base class accepted on to NewsDetailActivity.onClick; the
 * listener holds the activity and binder but reads no state from either.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailShareClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    /**
     * Kept for the listener's lifetime, which ties the activity to the view that holds this
     * listener.
     */
    final NewsDetailActivity activity;

    NewsDetailShareClickListener(NewsDetailActivity$$ViewBinder binder, NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Last of the six detail listeners. Like the rest, it calls the activity's single onClick.
        this.activity.onClick(view);
    }
}
