/*
 * Forwards debounced taps to SettingActivity.onClick with the tapped view. The activity reference
 * is fixed at construction, so each instance serves exactly one activity.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by Butter Knife; every bound view routes to the activity's single onClick.
 */
class SettingFontSizeClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;

  final SettingActivity activity;

  SettingFontSizeClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
