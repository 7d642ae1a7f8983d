/*
 * Forwards a debounced click to LivePlayerActivity.onClick, passing the clicked view so that
 * method can choose the action by its id.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectionClickListener extends DebouncingOnClickListener {
    final LivePlayerActivity$$ViewBinder binder;
    final LivePlayerActivity activity;

    CollectionClickListener(LivePlayerActivity$$ViewBinder binder, LivePlayerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
