/*
 * Ties a RegisterActivity$$ViewBinder and its RegisterActivity together, and turns each click the
 * base class lets through into one call on the activity.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other register listeners: debounced clicks reach
 * RegisterActivity.onClick.
 */
class RegisterCheckClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterCheckClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The view passed in is forwarded untouched so the activity's id switch can match it. The
     * activity must be set, because this call has no null check.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
