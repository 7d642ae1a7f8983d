/*
 * Connects one NewsDetailActivity view to the activity's onClick through the debouncing base
 * class; how the app reacts to the tap is defined only by the activity's handler.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Unbound twin of NewsDetailMoreClickListener. The tapped view goes unchanged to the activity's onClick
 * handler.
 */
class NewsDetailIvRightClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    final NewsDetailActivity activity;

    NewsDetailIvRightClickListener(final NewsDetailActivity$$ViewBinder binder, final NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Exceptions from onClick are not caught here and reach the view's click dispatch.
        activity.onClick(view);
    }
}
