/*
 * Forwards a debounced click on the mobile row to PersonalSettingsActivity.onClick, which opens
 * the bind or change-mobile screen depending on whether a mobile is stored.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileClickListener extends DebouncingOnClickListener {
  final PersonalSettingsActivity$$ViewBinder binder;

  final PersonalSettingsActivity activity;

  MobileClickListener(PersonalSettingsActivity$$ViewBinder binder, PersonalSettingsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
