/*
 * Debounced click listener that the binder attaches to the back button. DebouncingOnClickListener
 * drops taps that follow too closely and passes the rest to doClick, which forwards the view to
 * the activity's onClick.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExternalWebClickListener extends DebouncingOnClickListener {
    final ExternalWebActivity activity;
    final ExternalWebActivity$$ViewBinder binder;

    ExternalWebClickListener(ExternalWebActivity$$ViewBinder externalWebActivity$$ViewBinder, ExternalWebActivity externalWebActivity) {
        this.binder = externalWebActivity$$ViewBinder;
        this.activity = externalWebActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
