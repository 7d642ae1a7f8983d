/*
 * One of the NewsDetailActivity adapters: it stores the binder and the activity given at
 * construction and, for each tap the base class lets through, calls the activity's onClick with
 * the view.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailBackClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    /**
     * Final, so the listener always targets the activity it was created for.
     */
    final NewsDetailActivity activity;

    NewsDetailBackClickListener(NewsDetailActivity$$ViewBinder binder, NewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards to NewsDetailActivity.onClick. Rapid repeat taps are dropped by
        // DebouncingOnClickListener.
        this.activity.onClick(view);
    }
}
