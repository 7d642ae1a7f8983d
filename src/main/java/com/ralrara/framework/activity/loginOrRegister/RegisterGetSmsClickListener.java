/*
 * Relays debounced clicks to RegisterActivity and keeps the binder and activity in final fields
 * set once by the constructor, so they cannot change afterwards.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class drops rapid repeat clicks. RegisterActivity.onClick then dispatches by view id.
 */
class RegisterGetSmsClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterGetSmsClickListener(RegisterActivity$$ViewBinder binder,RegisterActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    /**
     * This holds no logic of its own. The base class filters timing, and the activity interprets
     * the view, so changes to behaviour belong in RegisterActivity.onClick.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
