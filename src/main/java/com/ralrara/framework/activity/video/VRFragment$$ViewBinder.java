/*
 * Binds VRFragment's list and swipe container from the given source and returns an unbinder that
 * only holds the fragment.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class VRFragment$$ViewBinder<T extends com.ralrara.framework.activity.video.VRFragment>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted field name if the id is missing, and castView
        // fails with it if the view has the wrong type.
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
        return unbinder;
    }

    protected VRFragmentUnbinder<T> createUnbinder(T target) {
        return new VRFragmentUnbinder<>(target);
    }
}
