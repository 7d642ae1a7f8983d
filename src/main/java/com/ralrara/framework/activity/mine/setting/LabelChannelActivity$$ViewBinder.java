/*
 * Connects the label-channel screen to its layout. It finds each required view in the source and
 * casts it into the target's field. The operate button and the back row also get debounced
 * listeners that call target.onClick(view), and those two views are stored on the unbinder that
 * bind returns.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class LabelChannelActivity$$ViewBinder<T extends LabelChannelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // wired.
    LabelChannelActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.my_label_container, "field 'myLabelContainer'");
    target.myLabelContainer = finder.castView(view, R.id.my_label_container, "field 'myLabelContainer'");
    view = finder.findRequiredView(source, R.id.hot_label_container, "field 'hotLabelContainer'");
    target.hotLabelContainer = finder.castView(view, R.id.hot_label_container, "field 'hotLabelContainer'");
    // btn_operate is both a field and a click source; its listener calls the activity's single
    // onClick, which tells the sources apart by view id.
    view = finder.findRequiredView(source, R.id.btn_operate, "field 'btnOperate' and method 'onClick'");
    target.btnOperate = finder.castView(view, R.id.btn_operate, "field 'btnOperate'");
    unbinder.operateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.my_label_text, "field 'myLabelText'");
    target.myLabelText = finder.castView(view, R.id.my_label_text, "field 'myLabelText'");
    // rl_btn is kept as a field here, unlike the back row on the other screens, because the
    // activity declares an rlBtn field for it.
    view = finder.findRequiredView(source, R.id.rl_btn, "field 'rlBtn' and method 'onClick'");
    target.rlBtn = finder.castView(view, R.id.rl_btn, "field 'rlBtn'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply a different unbinder while reusing bind.
   */
  protected LabelChannelActivityUnbinder<T> createUnbinder(T target) {
    return new LabelChannelActivityUnbinder<T>(target);
  }
}
