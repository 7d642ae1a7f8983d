/*
 * Bridges a ListWebActivity view to the activity's onClick. Debouncing is global, not per view:
 * the base class's static flag blocks every debounced listener until its posted reset runs.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click. A quick repeat tap is dropped before the view reaches the
 * activity's onClick.
 */
class ListWebSpeechClickListener extends DebouncingOnClickListener {
    final ListWebActivity$$ViewBinder binder;
    final ListWebActivity activity;

    ListWebSpeechClickListener(final ListWebActivity$$ViewBinder binder, final ListWebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The tapped view is passed as is, so the activity can branch on its id.
        activity.onClick(view);
    }
}
