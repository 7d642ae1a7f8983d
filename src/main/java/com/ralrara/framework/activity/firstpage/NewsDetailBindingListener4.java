package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailBindingListener4 extends DebouncingOnClickListener {
    final NewsDetailActivity$$ViewBinder binder;
    final NewsDetailActivity activity;

    NewsDetailBindingListener4(NewsDetailActivity$$ViewBinder binder, NewsDetailActivity activity) {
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
