/*
 * Click listener for the nickname dialog's OK view. It is debounced like the cancel listener and
 * calls the same dialog onClick, so the view passed in is all that tells the two apart.
 */
package com.ralrara.framework.widgit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener. It forwards the click to ModifiedNicknameDialog.onClick.
 */
class NicknameOkListener extends DebouncingOnClickListener {
  final ModifiedNicknameDialog$$ViewBinder binder;

  final ModifiedNicknameDialog dialog;

  NicknameOkListener(ModifiedNicknameDialog$$ViewBinder binder, ModifiedNicknameDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
