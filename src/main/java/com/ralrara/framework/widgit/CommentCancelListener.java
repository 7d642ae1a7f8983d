/*
 * Keeps the view binder and the dialog; doClick runs once the base class's debounce lets a click
 * through, and it passes the clicked view to the dialog's onClick.
 */
package com.ralrara.framework.widgit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener. It forwards the click to CommentDialog.onClick.
 */
class CommentCancelListener extends DebouncingOnClickListener {
  final CommentDialog$$ViewBinder binder;

  final CommentDialog dialog;

  CommentCancelListener(CommentDialog$$ViewBinder binder, CommentDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
