/*
 * Wires a ModifiyPasswordActivity to its layout. Four required views are looked up in source,
 * cast, and stored straight into the target's package-visible fields. The back and submit views
 * get click listeners built from this binder and the target, and both views are kept on the
 * returned unbinder.
 */
package com.ralrara.framework.activity.mine.personalSettings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class ModifiyPasswordActivity$$ViewBinder<T extends ModifiyPasswordActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ModifyPasswordUnbinder<T> unbinder = createUnbinder(target);
        target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
        target.etOldPassword = finder.castView(finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword'"), R.id.et_old_password, "field 'etOldPassword'");
        target.etNewPassword = finder.castView(finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'");
        target.etAgainPassword = finder.castView(finder.findRequiredView(source, R.id.et_again_password, "field 'etAgainPassword'"), R.id.et_again_password, "field 'etAgainPassword'");
        // rl_btn and btn_submit are click targets only, so they are not cast. Their description
        // strings name the method, and findRequiredView uses them when it reports a missing view.
        unbinder.rlBtnView = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
        unbinder.rlBtnView.setOnClickListener(new ModifyPasswordBackClickListener(this, target));
        unbinder.btnSubmitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        unbinder.btnSubmitView.setOnClickListener(new ModifyPasswordSubmitClickListener(this, target));
        return unbinder;
    }

    /**
     * Protected, so a subclass can return its own ModifyPasswordUnbinder.
     */
    protected ModifyPasswordUnbinder<T> createUnbinder(T target) {
        return new ModifyPasswordUnbinder<>(target);
    }
}
