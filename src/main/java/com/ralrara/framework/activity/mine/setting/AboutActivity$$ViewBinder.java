/*
 * Binds an AboutActivity. The version and title text views are found, cast, and assigned to the
 * target's fields. The rl_btn view gets a click listener built from this binder and the target,
 * and that view is kept on the returned unbinder.
 */
package com.ralrara.framework.activity.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        AboutActivityUnbinder<T> unbinder = createUnbinder(target);
        target.tvMyVersion = finder.castView(finder.findRequiredView(source, R.id.tv_my_version, "field 'tvMyVersion'"), R.id.tv_my_version, "field 'tvMyVersion'");
        target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
        unbinder.view = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
        unbinder.view.setOnClickListener(new AboutActivityClickListener(this, target));
        return unbinder;
    }

    /**
     * Protected, so a subclass can supply its own unbinder.
     */
    protected AboutActivityUnbinder<T> createUnbinder(T target) {
        return new AboutActivityUnbinder<>(target);
    }
}
