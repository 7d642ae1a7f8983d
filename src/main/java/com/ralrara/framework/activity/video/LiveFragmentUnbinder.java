/*
 * Releases a LiveFragment binding; unbind only drops the held reference to the target fragment.
 */
package com.ralrara.framework.activity.video;

import butterknife.Unbinder;

public class LiveFragmentUnbinder<T extends LiveFragment> implements Unbinder {
    private T target;

    protected LiveFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }
}
