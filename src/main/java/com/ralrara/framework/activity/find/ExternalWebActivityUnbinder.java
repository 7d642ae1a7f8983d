/*
 * Unbinder returned by the binder; it keeps the back button view, and unbind only drops its
 * reference to the activity.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

import butterknife.Unbinder;

public class ExternalWebActivityUnbinder<T extends ExternalWebActivity> implements Unbinder {
    View backButton;
    private T target;

    protected ExternalWebActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
