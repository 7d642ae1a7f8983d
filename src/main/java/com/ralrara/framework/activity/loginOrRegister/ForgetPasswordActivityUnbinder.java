/*
 * Holds the ForgetPasswordActivity target and its four click-bound views for ButterKnife; unbind
 * only drops the target reference.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.Unbinder;

public class ForgetPasswordActivityUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
  private T target;

  View getSmsView;

  View closeView;

  View submitView;

  View backView;

  protected ForgetPasswordActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
