/*
 * Debounced relay for a NewsDetailActivity view; both references are final and set only by the
 * package-private constructor, so instances can be made only from this package.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailMoreClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    /**
     * Never reassigned after construction.
     */
    final NewsDetailActivity activity;

    NewsDetailMoreClickListener(NewsDetailActivity$$ViewBinder binder, NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Routes the debounced click to the shared onClick, so the behavior for this view lives in
        // the activity.
        this.activity.onClick(view);
    }
}
