/*
 * Adapts a debounced Butter Knife click to ForgetPasswordActivity.onClick; the base class filters
 * repeated taps, then doClick passes along the tapped view so the activity can branch on its id.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener. It forwards the click to ForgetPasswordActivity.onClick.
 */
class ForgetPasswordBackClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;

  final ForgetPasswordActivity activity;

  ForgetPasswordBackClickListener(ForgetPasswordActivity$$ViewBinder binder,
      ForgetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called only for taps the base class accepted; no state is kept between calls.
    activity.onClick(view);
  }
}
