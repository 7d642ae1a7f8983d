/*
 * Implements ButterKnife's Unbinder for BindMobileNoActivity: the constructor stores the target
 * and unbind drops that reference so the activity is no longer held.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;

public class BindMobileNoActivityUnbinder<T extends BindMobileNoActivity>
    implements Unbinder {
  private T target;

  View getSmsView;

  View submitView;

  View backView;

  protected BindMobileNoActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
