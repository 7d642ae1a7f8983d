/*
 * Holds the bound MainActivity and its clickable views in package-visible fields, so code in this
 * package can set them; unbind drops only the activity reference and leaves the view fields as
 * they are.
 */
package com.ralrara.framework.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the nine clickable views recorded by the MainActivity binder.
 */
public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  /**
   * Null after unbind.
   */
  private T target;

  View closeView;

  View kejiView;

  View caijinView;

  View shipinView;

  View baikeView;

  View firstTabView;

  View videoTabView;

  View findTabView;

  View mineTabView;

  protected MainActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
