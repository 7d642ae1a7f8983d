/*
 * Connects a change-bound-mobile screen to its layout. For each required id it finds the view in
 * the given source and casts it into the matching field on the target. It then gives the two SMS
 * buttons, the back row and the submit button each a debounced listener that calls
 * target.onClick(view). The views that receive listeners are also stored on the unbinder that bind
 * returns.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class ChangeBindMobileNoActivity$$ViewBinder<T extends ChangeBindMobileNoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clicked view can be recorded on it as
    // soon as its listener is set.
    ChangeBindMobileNoActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field in that error, so a layout without this id breaks binding at once.
    view = finder.findRequiredView(source, R.id.et_old_mobile, "field 'etOldMobile'");
    target.etOldMobile = finder.castView(view, R.id.et_old_mobile, "field 'etOldMobile'");
    view = finder.findRequiredView(source, R.id.et_old_sms, "field 'etOldSms'");
    target.etOldSms = finder.castView(view, R.id.et_old_sms, "field 'etOldSms'");
    view = finder.findRequiredView(source, R.id.tv_get_old_sms, "field 'tvGetOldSms' and method 'onClick'");
    target.tvGetOldSms = finder.castView(view, R.id.tv_get_old_sms, "field 'tvGetOldSms'");
    // The unbinder keeps each view that got a listener, one field per clickable id.
    unbinder.getOldSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_mobile, "field 'etNewMobile'");
    target.etNewMobile = finder.castView(view, R.id.et_new_mobile, "field 'etNewMobile'");
    view = finder.findRequiredView(source, R.id.et_new_sms, "field 'etNewSms'");
    target.etNewSms = finder.castView(view, R.id.et_new_sms, "field 'etNewSms'");
    view = finder.findRequiredView(source, R.id.tv_get_new_sms, "field 'tvGetNewSms' and method 'onClick'");
    target.tvGetNewSms = finder.castView(view, R.id.tv_get_new_sms, "field 'tvGetNewSms'");
    unbinder.getNewSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    // rl_btn and btn_submit get no field on the activity, only a listener, so the activity reaches
    // them only through onClick's view argument.
    view = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own unbinder type while bind
   * stays unchanged.
   */
  protected ChangeBindMobileNoActivityUnbinder<T> createUnbinder(T target) {
    return new ChangeBindMobileNoActivityUnbinder<T>(target);
  }
}
