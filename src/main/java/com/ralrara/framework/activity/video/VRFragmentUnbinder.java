/*
 * ButterKnife unbinder for VRFragment whose unbind only drops the stored fragment reference.
 */
package com.ralrara.framework.activity.video;

import butterknife.Unbinder;

public class VRFragmentUnbinder<T extends VRFragment> implements Unbinder {

    private T target;

    protected VRFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }

}
