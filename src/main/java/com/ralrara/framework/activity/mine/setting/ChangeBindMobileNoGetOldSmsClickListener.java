/*
 * Stores final references to ChangeBindMobileNoActivity and its binder, and turns every accepted
 * click into a call on the activity with the tapped view.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base drops further clicks until this one is handled; clicks go to the
 * activity's onClick.
 */
class ChangeBindMobileNoGetOldSmsClickListener extends DebouncingOnClickListener {
  final ChangeBindMobileNoActivity$$ViewBinder binder;

  final ChangeBindMobileNoActivity activity;

  ChangeBindMobileNoGetOldSmsClickListener(ChangeBindMobileNoActivity$$ViewBinder binder, ChangeBindMobileNoActivity activity) {
    this.binder = binder;

    this.activity = activity;
  }

  /**
   * This is called by the base class after its repeat check and forwards the view unchanged. The
   * activity must be set when it runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
