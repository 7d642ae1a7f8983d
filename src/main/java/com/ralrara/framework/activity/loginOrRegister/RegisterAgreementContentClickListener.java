/*
 * Stores a RegisterActivity reference and relays accepted clicks to it, so the tapped view's
 * identity, not this class, determines what the activity does next.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Repeat clicks are filtered by the base class, and accepted ones go to RegisterActivity.onClick.
 */
class RegisterAgreementContentClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterAgreementContentClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * This is invoked by the base class only after the repeat check passes. It does nothing but
     * forward, and the view is passed as received.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
