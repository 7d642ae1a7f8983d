/*
 * Ties one ListWebActivity view to the activity's shared handler through Butter Knife's debouncing
 * base class; the listener keeps the binder and the activity it was built with for its whole
 * lifetime.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListWebIvLeftClickListener extends DebouncingOnClickListener {
    final ListWebActivity$$ViewBinder binder;
    /**
     * A strong reference: the activity stays reachable while its view holds this listener.
     */
    final ListWebActivity activity;

    ListWebIvLeftClickListener(ListWebActivity$$ViewBinder binder, ListWebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // iv_left's click also goes to ListWebActivity.onClick, which tells the two apart
        // by the view.
        this.activity.onClick(view);
    }
}
