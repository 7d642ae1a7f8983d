/*
 * Stores a CollectionActivity and hands every click accepted by the base class to its onClick,
 * passing along the view that was tapped.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to CollectionActivity.onClick. binder is only stored.
 */
class CollectionOperateClickListener extends DebouncingOnClickListener {
  final CollectionActivity$$ViewBinder binder;

  final CollectionActivity activity;

  CollectionOperateClickListener(CollectionActivity$$ViewBinder binder, CollectionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * This makes one call and keeps no local state. The activity must be non-null, because it is
   * dereferenced without a check.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
