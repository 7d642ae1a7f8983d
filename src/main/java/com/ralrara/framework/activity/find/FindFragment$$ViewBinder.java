/*
 * Binds FindFragment's five views (the title, web container, both side icons and the swipe refresh
 * layout) by looking up each id in the inflated layout passed as source and casting it to the
 * field's type. No click listeners are attached here. A missing id makes findRequiredView fail
 * with the quoted field name, and the unbinder holds only the fragment reference.
 */
package com.ralrara.framework.activity.find;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        FindFragmentUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.llWebContral = finder.castView(finder.findRequiredView(source, R.id.ll_web_contral, "field 'llWebContral'"), R.id.ll_web_contral, "field 'llWebContral'");
        target.ivRight = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
        target.ivLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
        target.svPull = finder.castView(finder.findRequiredView(source, R.id.sv_pull, "field 'svPull'"), R.id.sv_pull, "field 'svPull'");
        return unbinder;
    }

    protected FindFragmentUnbinder<T> createUnbinder(T target) {
        return new FindFragmentUnbinder<>(target);
    }
}
