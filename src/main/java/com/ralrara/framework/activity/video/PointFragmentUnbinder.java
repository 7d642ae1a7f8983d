/*
 * ButterKnife unbinder for PointFragment whose unbind only drops the stored fragment reference.
 */
package com.ralrara.framework.activity.video;

import butterknife.Unbinder;

public class PointFragmentUnbinder<T extends PointFragment> implements Unbinder {

    private T target;

    protected PointFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }

}
