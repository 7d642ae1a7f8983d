/*
 * Wires a CommentDialog to its layout. Each required view is found by id, cast and stored on the
 * dialog's field. The two buttons are also recorded on the unbinder returned to the caller, and
 * each gets a click listener built from this binder and the target.
 */
package com.ralrara.framework.widgit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class CommentDialog$$ViewBinder<T extends CommentDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the button views can be recorded on it as they are found.
    CommentDialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    // The same view is reused three times: as the field value, as the unbinder entry and as the
    // listener's host.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new CommentCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    unbinder.okView = view;
    view.setOnClickListener(new CommentOkListener(this, target));
    return unbinder;
  }

  /**
   * Protected hook that bind uses to get its unbinder, typed to the target.
   */
  protected CommentDialogUnbinder<T> createUnbinder(T target) {
    return new CommentDialogUnbinder<T>(target);
  }
}
