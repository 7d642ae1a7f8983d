/*
 * Binds a FontSizeDialog's radio group and its three radio buttons to the dialog's fields by id.
 * The cancel button is not stored on any field; it is only recorded on the returned unbinder and
 * given a click listener built from this binder and the target.
 */
package com.ralrara.framework.widgit;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorRadioButton;

public class FontSizeDialog$$ViewBinder<T extends FontSizeDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FontSizeDialogUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView takes a description that names the field it is looked up for.
    target.rgFontSize = finder.castView(finder.findRequiredView(source, R.id.rg_font_size, "field 'rgFontSize'"), R.id.rg_font_size, "field 'rgFontSize'");
    target.rbSmall = finder.castView(finder.findRequiredView(source, R.id.rb_small, "field 'rbSmall'"), R.id.rb_small, "field 'rbSmall'");
    target.rbMiddle = finder.castView(finder.findRequiredView(source, R.id.rb_middle, "field 'rbMiddle'"), R.id.rb_middle, "field 'rbMiddle'");
    target.rbLarge = finder.castView(finder.findRequiredView(source, R.id.rb_large, "field 'rbLarge'"), R.id.rb_large, "field 'rbLarge'");
    View view;
    // The description names only the method, because btn_cancel has no matching field.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    unbinder.cancelView = view;
    view.setOnClickListener(new FontSizeCancelListener(this, target));
    return unbinder;
  }

  /**
   * Protected hook that bind calls first, so the unbinder exists before the cancel view is
   * recorded on it.
   */
  protected FontSizeDialogUnbinder<T> createUnbinder(T target) {
    return new FontSizeDialogUnbinder<T>(target);
  }
}
