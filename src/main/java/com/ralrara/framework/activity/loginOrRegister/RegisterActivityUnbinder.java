/*
 * Keeps the RegisterActivity target plus the six views that received click listeners during
 * binding; unbind only drops the target reference.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.Unbinder;

public class RegisterActivityUnbinder<T extends RegisterActivity> implements Unbinder {
  private T target;

  View getSmsView;

  View checkView;

  View agreementView;

  View agreementContentView;

  View submitView;

  View closeView;

  protected RegisterActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
