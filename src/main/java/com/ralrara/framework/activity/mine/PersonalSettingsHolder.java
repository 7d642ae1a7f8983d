/*
 * Holds a reference to a PersonalSettingsActivity subtype and package-visible view slots, and it
 * releases the target reference when unbind is called.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the ten clickable views recorded by the PersonalSettingsActivity binder.
 */
public class PersonalSettingsHolder<T extends PersonalSettingsActivity> implements Unbinder {
  /**
   * This is assigned once by the constructor and set back to null by unbind, so code reading it
   * after unbind sees null.
   */
  private T target;

  View tencentView;

  View weChatView;

  View sinaView;

  View modifyPasswordView;

  View closeView;

  View headPortraitView;

  View nicknameView;

  View mobileView;

  View exitLoginView;

  View settingBgView;

  protected PersonalSettingsHolder(T target) {
    this.target = target;
  }

  /**
   * Only the target is cleared. The ten view fields keep whatever they reference, and calling
   * unbind twice just assigns null again.
   */
  @Override
  public void unbind() {
    this.target = null;
  }
}
