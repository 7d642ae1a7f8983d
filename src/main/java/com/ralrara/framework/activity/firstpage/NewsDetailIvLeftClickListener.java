/*
 * Holds NewsDetailActivity and the binder it was made with, and after the base class accepts a
 * click it passes the tapped view to the activity's onClick without changes.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Unbound twin of NewsDetailBackClickListener. It forwards the view so the activity's one onClick handles
 * it.
 */
class NewsDetailIvLeftClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    final NewsDetailActivity activity;

    NewsDetailIvLeftClickListener(final NewsDetailActivity$$ViewBinder binder, final NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Debouncing has already happened in the base class's onClick, so this method runs only
        // for accepted taps.
        activity.onClick(view);
    }
}
