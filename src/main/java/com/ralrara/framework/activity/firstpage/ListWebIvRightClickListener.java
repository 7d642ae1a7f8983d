/*
 * Another ListWebActivity adapter with no logic of its own: a tap goes through the debouncing base
 * class and then, unchanged, to the activity.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListWebIvRightClickListener extends DebouncingOnClickListener {
    final ListWebActivity$$ViewBinder binder;
    /**
     * Set once in the constructor; doClick relies on it being non-null.
     */
    final ListWebActivity activity;

    ListWebIvRightClickListener(ListWebActivity$$ViewBinder binder, ListWebActivity activity) {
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
