/*
 * unbind clears only the target reference; cancelView and okView are package-visible fields that
 * this class never writes or clears.
 */
package com.ralrara.framework.widgit;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the clickable views recorded by the CommentDialog binder.
 */
public class CommentDialogUnbinder<T extends CommentDialog> implements Unbinder {
  private T target;

  View cancelView;

  View okView;

  protected CommentDialogUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
