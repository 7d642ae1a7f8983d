/*
 * Binds a LoginActivity reference to a debounced listener so that each tap that gets through
 * becomes a call to the activity's single click handler.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener. It forwards the click to LoginActivity.onClick.
 */
class LoginRegisterClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginRegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class decides whether this runs, and this method only forwards the event. The
   * activity field is dereferenced without a null check.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
