/*
 * Keeps a RegisterActivity and its binder, and sends each click accepted by the debouncing base to
 * the activity, so all register views share one handler.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounced click is forwarded to RegisterActivity.onClick, which branches on the view id.
 */
class RegisterAgreementClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterAgreementClickListener(RegisterActivity$$ViewBinder binder,RegisterActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The original view is forwarded because the activity needs it to tell which control was
     * tapped. A null activity would throw here.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
