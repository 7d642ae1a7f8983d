/*
 * Unbinder for FindFragment that holds only the fragment reference and clears it on unbind.
 */
package com.ralrara.framework.activity.find;

import butterknife.Unbinder;

public class FindFragmentUnbinder<T extends FindFragment> implements Unbinder {
    private T target;

    protected FindFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
