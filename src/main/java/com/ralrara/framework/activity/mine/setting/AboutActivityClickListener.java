/*
 * Debounced click callback that sends a click on any view to the about screen's no-argument
 * onClick and discards the clicked view.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * View click event callback
 */
class AboutActivityClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  AboutActivityClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onClick();
  }
}
