/*
 * Holds final references to RegisterActivity and its binder, and hands each click accepted by the
 * base class to the activity's click method.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounced click handler delegates to RegisterActivity.onClick; the view id decides the
 * action.
 */
class RegisterSubmitClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterSubmitClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * It forwards the tapped view as received. Since the activity field is final and dereferenced
     * directly, it must be given a non-null activity at construction.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
