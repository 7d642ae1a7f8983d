/*
 * Unbinder for LableDetailActivity that holds the operate and back button views set by the binder;
 * unbind clears only the activity reference.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

import butterknife.Unbinder;

public class LableDetailActivityUnbinder<T extends LableDetailActivity> implements Unbinder {
    View operateButton;
    View backButton;
    private T target;

    protected LableDetailActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
