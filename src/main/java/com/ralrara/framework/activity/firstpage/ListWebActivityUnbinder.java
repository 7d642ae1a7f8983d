/*
 * Holds the ListWebActivity target until unbind() drops the reference; speechView and backView sit
 * beside it, and unbind() leaves them set.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;

public class ListWebActivityUnbinder<T extends ListWebActivity> implements Unbinder {
    View speechView;
    View backView;
    private T target;

    protected ListWebActivityUnbinder(final T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
