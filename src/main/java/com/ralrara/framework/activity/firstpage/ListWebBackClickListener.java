/*
 * Passes debounced taps to ListWebActivity.onClick; the base class has already checked and cleared
 * its shared enabled flag, so at most one debounced view gets through until the reset runs.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ListWebSpeechClickListener. Both views end in the activity's single onClick.
 */
class ListWebBackClickListener extends DebouncingOnClickListener {
    final ListWebActivity$$ViewBinder binder;
    final ListWebActivity activity;

    ListWebBackClickListener(final ListWebActivity$$ViewBinder binder, final ListWebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The activity reference is final and set once by the constructor, and it is not
        // null-checked here.
        activity.onClick(view);
    }
}
