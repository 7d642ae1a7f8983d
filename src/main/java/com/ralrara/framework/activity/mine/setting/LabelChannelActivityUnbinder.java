/*
 * Implements ButterKnife's Unbinder for LabelChannelActivity: the target passed to the constructor
 * is held until unbind sets it to null.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;

public class LabelChannelActivityUnbinder<T extends LabelChannelActivity>
    implements Unbinder {
  private T target;

  View operateView;

  View backView;

  protected LabelChannelActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
