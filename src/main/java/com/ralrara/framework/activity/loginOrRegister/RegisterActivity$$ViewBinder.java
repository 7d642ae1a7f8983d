/*
 * Wires RegisterActivity's views and click handlers for ButterKnife. bind finds each view id in
 * the source with findRequiredView and casts it into the matching activity field. Each clickable
 * view is also recorded on a RegisterActivityUnbinder and gets a listener that forwards to the
 * activity's onClick. The returned unbinder is what the caller keeps in order to release the
 * target later.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    RegisterActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error.
    target.etTel = finder.castView(finder.findRequiredView(source, R.id.et_tel, "field 'etTel'"), R.id.et_tel, "field 'etTel'");
    target.etSms = finder.castView(finder.findRequiredView(source, R.id.et_sms, "field 'etSms'"), R.id.et_sms, "field 'etSms'");
    // One view serves both the field cast and the listener; the description mentions both the
    // field and onClick, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onClick'");
    target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
    unbinder.getSmsView = view;
    view.setOnClickListener(new RegisterGetSmsClickListener(this, target));
    target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    target.checkBox = finder.castView(finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
    target.llCheck = finder.castView(view, R.id.ll_check, "field 'llCheck'");
    unbinder.checkView = view;
    view.setOnClickListener(new RegisterCheckClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    unbinder.agreementView = view;
    view.setOnClickListener(new RegisterAgreementClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_agreement_content, "field 'tvAgreementContent' and method 'onClick'");
    target.tvAgreementContent = finder.castView(view, R.id.tv_agreement_content, "field 'tvAgreementContent'");
    unbinder.agreementContentView = view;
    view.setOnClickListener(new RegisterAgreementContentClickListener(this, target));
    target.llAgreement = finder.castView(finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement'"), R.id.ll_agreement, "field 'llAgreement'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    // rl_close is bound only for its click handler, so the activity has no field for it; its
    // listener still routes to onClick, where that id calls finish.
    view = finder.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    unbinder.closeView = view;
    view.setOnClickListener(new RegisterCloseClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected factory so that a subclass of this binder can supply its own unbinder.
   */
  protected RegisterActivityUnbinder<T> createUnbinder(T target) {
    return new RegisterActivityUnbinder<T>(target);
  }
}
