/*
 * Keeps the LoginActivity target and its seven click-bound views for ButterKnife; unbind clears
 * only the target reference, not the view fields.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.Unbinder;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
  private T target;

  View forgetPasswordView;

  View loginView;

  View weixinView;

  View qqView;

  View weiboView;

  View registerView;

  View closeView;

  protected LoginActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
