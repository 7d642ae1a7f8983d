/*
 * Binds LableDetailActivity's title, operate button and web container. It attaches debounced
 * listeners to the operate button and to the back area, and both listeners forward to the
 * activity's onClick. The unbinder keeps both clicked views so they stay reachable after binding.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class LableDetailActivity$$ViewBinder<T extends LableDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LableDetailActivityUnbinder<T> unbinder = createUnbinder(target);
        target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
        // One lookup serves both as the btnOperate field and as a click target, so the description
        // names both for the error raised when the id is missing.
        View view = finder.findRequiredView(source, R.id.btn_operate, "field 'btnOperate' and method 'onClick'");
        target.btnOperate = finder.castView(view, R.id.btn_operate, "field 'btnOperate'");
        unbinder.operateButton = view;
        view.setOnClickListener(new LableDetailOperateClickListener(this, target));
        target.llWeb = finder.castView(finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'"), R.id.ll_web, "field 'llWeb'");
        unbinder.backButton = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
        unbinder.backButton.setOnClickListener(new LableDetailBackClickListener(this, target));
        return unbinder;
    }

    protected LableDetailActivityUnbinder<T> createUnbinder(T target) {
        return new LableDetailActivityUnbinder<>(target);
    }
}
