/*
 * Implements ButterKnife's Unbinder for ChangeBindMobileNoActivity: the constructor stores the
 * target and unbind sets it to null so the activity is no longer referenced.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;

public class ChangeBindMobileNoActivityUnbinder<T extends ChangeBindMobileNoActivity>
    implements Unbinder {
  private T target;

  View getOldSmsView;

  View getNewSmsView;

  View backView;

  View submitView;

  protected ChangeBindMobileNoActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
