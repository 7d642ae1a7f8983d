/*
 * Relays debounced taps from one NewsDetailActivity view to its onClick; the base class posts its
 * re-enable to the tapped view, so another debounced tap is taken only after the main looper runs
 * that reset.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailCommentClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    /**
     * Final and set only by the constructor, so every call reaches the same activity.
     */
    final NewsDetailActivity activity;

    NewsDetailCommentClickListener(NewsDetailActivity$$ViewBinder binder, NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Same forwarding as the other detail listeners. The activity's onClick distinguishes this
        // view by its id.
        this.activity.onClick(view);
    }
}
