/*
 * Forwards a debounced click on the logout button to PersonalSettingsActivity.onClick, which
 * routes it by view id to logout(). The base class filters rapid repeat taps.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitLoginClickListener extends DebouncingOnClickListener {
  final PersonalSettingsActivity$$ViewBinder binder;

  final PersonalSettingsActivity activity;

  ExitLoginClickListener(PersonalSettingsActivity$$ViewBinder binder, PersonalSettingsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
