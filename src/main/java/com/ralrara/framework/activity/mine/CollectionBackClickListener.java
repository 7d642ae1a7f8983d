/*
 * Keeps a CollectionActivity and its binder in final fields, and routes every click that survives
 * the base class's check into the activity's onClick with the tapped view.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to CollectionActivity.onClick. The debouncing base class drops rapid repeat
 * taps.
 */
class CollectionBackClickListener extends DebouncingOnClickListener {
    final CollectionActivity$$ViewBinder binder;
    final CollectionActivity activity;

    CollectionBackClickListener(CollectionActivity$$ViewBinder collectionActivityViewBinder, CollectionActivity collectionActivity) {
        super();
        this.binder = collectionActivityViewBinder;
        this.activity = collectionActivity;
    }

    /**
     * Only the activity is used when handling a click. The view is forwarded as is, and a null
     * activity passed to the constructor would make this throw.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
