/*
 * Routes debounced taps on MainActivity's bound views into its single onClick, which has to tell
 * the views apart by the view it receives.
 */
package com.ralrara.framework.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener. It forwards the click to MainActivity.onClick.
 */
class ViewClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;

  final MainActivity activity;

  ViewClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs on the main thread from the base class's onClick, only for taps the base class
    // accepted.
    activity.onClick(view);
  }
}
