/*
 * Binds a BindMobileNoActivity. It looks up the phone and code fields, the get-code and submit
 * views, the title and the back view, and assigns the typed fields on the target. The three
 * clickable views get listeners built from this binder and the target, and each is stored on the
 * returned unbinder.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class BindMobileNoActivity$$ViewBinder<T extends BindMobileNoActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BindMobileNoActivityUnbinder<T> unbinder = createUnbinder(target);
        target.etTel = finder.castView(finder.findRequiredView(source, R.id.et_tel, "field 'etTel'"), R.id.et_tel, "field 'etTel'");
        target.etSms = finder.castView(finder.findRequiredView(source, R.id.et_sms, "field 'etSms'"), R.id.et_sms, "field 'etSms'");
        // tv_get_sms is both a field and a click target, so a single lookup feeds the cast, the
        // unbinder, and the listener. btn_submit below works the same way.
        View view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onClick'");
        target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
        unbinder.getSmsView = view;
        view.setOnClickListener(new BindMobileNoGetSmsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        unbinder.submitView = view;
        view.setOnClickListener(new BindMobileNoSubmitClickListener(this, target));
        target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
        // rl_btn is only a click target, so it is neither cast nor stored on the activity.
        unbinder.backView = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
        unbinder.backView.setOnClickListener(new BindMobileNoBackClickListener(this, target));
        return unbinder;
    }

    protected BindMobileNoActivityUnbinder<T> createUnbinder(T target) {
        return new BindMobileNoActivityUnbinder<>(target);
    }
}
