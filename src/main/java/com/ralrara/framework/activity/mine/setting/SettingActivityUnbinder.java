/*
 * Holds the settings activity and the five views that its view binder gave click listeners; unbind
 * sets only the activity reference to null.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;

public class SettingActivityUnbinder<T extends SettingActivity> implements Unbinder {
  private T target;

  View fontSizeView;
  View backView;
  View clearCacheView;
  View checkUpdateView;
  View aboutView;

  protected SettingActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
