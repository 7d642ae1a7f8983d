package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListWebBindingClickListener extends DebouncingOnClickListener {
    final ListWebActivity$$ViewBinder binder;
    final ListWebActivity activity;

    ListWebBindingClickListener(ListWebActivity$$ViewBinder binder, ListWebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Debounced by the base class. Every bound view lands in the activity's single onClick, which
     * must branch on the view.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
