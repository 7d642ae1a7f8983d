package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the seven clickable views recorded by the LoginActivity binder.
 */
public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
  private T target;

  View firstView;

  View secondView;

  View thirdView;

  View fourthView;

  View fifthView;

  View sixthView;

  View seventhView;

  protected LoginActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
