/*
 * Holds a reference to an AboutActivity until unbind clears it, as the ButterKnife Unbinder
 * contract requires.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;

public class AboutActivityUnbinder<T extends AboutActivity> implements Unbinder {
  private T target;

  View view;

  protected AboutActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
