package com.ralrara.framework.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the nine clickable views recorded by the MainActivity binder.
 */
public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  private T target;

  View view1;

  View view2;

  View view3;

  View view4;

  View view5;

  View view6;

  View view7;

  View view8;

  View view9;

  protected MainActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
