/*
 * Carries a tap on one NewsDetailActivity view into the activity's shared handler after the base
 * class's check; the listener itself makes no decision about the view.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by Butter Knife. It passes the tapped view to the detail activity's shared onClick.
 */
class NewsDetailImgCollectionClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    final NewsDetailActivity activity;

    NewsDetailImgCollectionClickListener(final NewsDetailActivity$$ViewBinder binder, final NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Runs on the main thread that delivered the click, so the activity may touch its views
        // directly.
        activity.onClick(view);
    }
}
