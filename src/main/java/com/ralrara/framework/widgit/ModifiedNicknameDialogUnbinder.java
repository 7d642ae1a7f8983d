/*
 * Keeps a ModifiedNicknameDialog target with the cancel and OK views a binder records; unbind only
 * drops the reference to the target.
 */
package com.ralrara.framework.widgit;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the cancel and OK views recorded by the ModifiedNicknameDialog binder.
 */
public class ModifiedNicknameDialogUnbinder<T extends ModifiedNicknameDialog> implements Unbinder {
  private T target;

  View cancelView;

  View okView;

  protected ModifiedNicknameDialogUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
