/*
 * Connects the password-reset screen's views to the activity's fields and sends its clicks to
 * listener objects. Each view is looked up by id and cast into its field. Every view that gets a
 * click listener is also kept in an unbinder, which is returned to the caller.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createHolder is protected, so a subclass can supply a different unbinder. The unbinder
    // collects the four clickable views as they are wired below.
    ForgetPasswordActivityUnbinder<T> unbinder = createHolder(target);

      target.etTel = finder.castView(finder.findRequiredView(source, R.id.et_tel, "field 'etTel'"), R.id.et_tel, "field 'etTel'");

      target.etSms = finder.castView(finder.findRequiredView(source, R.id.et_sms, "field 'etSms'"), R.id.et_sms, "field 'etSms'");

      View view;
      // The view is looked up once and used twice: it is cast into tvGetSms and given the click
      // listener. The field and the click target are therefore the same object.
      view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onClick'");
      target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
      unbinder.getSmsView = view;
      view.setOnClickListener(new ForgetPasswordGetSmsClickListener(this, target));

      target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");

      target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");

      target.headLayout = finder.castView(finder.findRequiredView(source, R.id.head_layout, "field 'headLayout'"), R.id.head_layout, "field 'headLayout'");

      view = finder.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onClick'");
      target.rlClose = finder.castView(view, R.id.rl_close, "field 'rlClose'");
      unbinder.closeView = view;
      view.setOnClickListener(new ForgetPasswordCloseClickListener(this, target));

      // btn_submit and rl_btn have no field on the activity. They only get a listener and an
      // unbinder slot.
      View submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
      unbinder.submitView = submitView;
      submitView.setOnClickListener(new ForgetPasswordSubmitClickListener(this, target));
      View backView = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
      unbinder.backView = backView;
      backView.setOnClickListener(new ForgetPasswordBackClickListener(this, target));

    return unbinder;
  }

  protected ForgetPasswordActivityUnbinder<T> createHolder(T target) {
    return new ForgetPasswordActivityUnbinder<>(target);
  }
}
