/*
 * Binds ExternalWebActivity's title bar views by resource id and routes taps on the left image
 * through a debounced listener to the activity's onClick. Each findRequiredView call fails when
 * its id is absent from the source, and the quoted field or method name appears in the error. The
 * returned unbinder keeps the back button view and the target.
 */
package com.ralrara.framework.activity.find;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class ExternalWebActivity$$ViewBinder<T extends ExternalWebActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ExternalWebActivityUnbinder<T> unbinder = createUnbinder(target);
        target.llWebContral = finder.castView(finder.findRequiredView(source, R.id.ll_web_contral, "field 'llWebContral'"), R.id.ll_web_contral, "field 'llWebContral'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivRight = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
        unbinder.backButton = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        unbinder.backButton.setOnClickListener(new ExternalWebClickListener(this, target));
        return unbinder;
    }

    /**
     * Protected and separate from bind, so a subclass binder can supply its own unbinder type.
     */
    protected ExternalWebActivityUnbinder<T> createUnbinder(T target) {
        return new ExternalWebActivityUnbinder<>(target);
    }
}
