/*
 * Keeps a FontSizeDialog target and the cancel view a binder records; unbind only drops the
 * reference to the target.
 */
package com.ralrara.framework.widgit;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the clickable views recorded by the FontSizeDialog binder.
 */
public class FontSizeDialogUnbinder<T extends FontSizeDialog> implements Unbinder {
  private T target;

  View cancelView;

  protected FontSizeDialogUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
