package com.ralrara.framework.activity.find;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.widgit.IndexSwipRefreshLayout;

/**
 * Assigns the five required views to the fragment's fields. There are no click handlers, so the
 * unbinder holds only the target.
 */
public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        FindFragmentUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = (ColorTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.llWebContral = (ColorLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_web_contral, "field 'llWebContral'"), R.id.ll_web_contral, "field 'llWebContral'");
        target.ivRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
        target.ivLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
        target.svPull = (IndexSwipRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.sv_pull, "field 'svPull'"), R.id.sv_pull, "field 'svPull'");
        return unbinder;
    }

    protected FindFragmentUnbinder<T> createUnbinder(T target) {
        return new FindFragmentUnbinder<>(target);
    }
}
