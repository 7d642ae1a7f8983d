/*
 * Binds a debounced tap on one NewsDetailActivity view to the activity's handler, and keeps no
 * state beyond the two references given to its constructor.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailCollectionClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    /**
     * A strong reference: as long as a view keeps this listener, the activity cannot be
     * garbage-collected.
     */
    final NewsDetailActivity activity;

    NewsDetailCollectionClickListener(NewsDetailActivity$$ViewBinder binder, NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debounced click forwarded to NewsDetailActivity.onClick. That one method handles all six
        // bound views.
        this.activity.onClick(view);
    }
}
