/*
 * Butter Knife listener whose doClick calls PlayerActivity.onClick with the clicked view. It holds
 * no state of its own apart from the two references fixed in the constructor.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing drops rapid repeat clicks; accepted ones go to PlayerActivity.onClick,
 * which switches on the view id.
 */
class PlayerShareClickListener extends DebouncingOnClickListener {
  final PlayerActivity$$ViewBinder binder;

  final PlayerActivity activity;

  PlayerShareClickListener(final PlayerActivity$$ViewBinder binder, final PlayerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
