/*
 * Wires a ModifiedNicknameDialog to its layout: the input field and the two buttons are found by
 * id, cast and stored on the dialog. Both buttons are also recorded on the returned unbinder and
 * get click listeners built from this binder and the target. No title view is bound.
 */
package com.ralrara.framework.widgit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class ModifiedNicknameDialog$$ViewBinder<T extends ModifiedNicknameDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ModifiedNicknameDialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    // The button view is kept in view so it can serve as the field value, the unbinder entry and
    // the listener's host.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new NicknameCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    unbinder.okView = view;
    view.setOnClickListener(new NicknameOkListener(this, target));
    return unbinder;
  }

  /**
   * Protected hook that bind calls first to get its typed unbinder.
   */
  protected ModifiedNicknameDialogUnbinder<T> createUnbinder(T target) {
    return new ModifiedNicknameDialogUnbinder<T>(target);
  }
}
