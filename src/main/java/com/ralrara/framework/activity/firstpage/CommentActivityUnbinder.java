/*
 * Holds the CommentActivity target until unbind() drops the reference; backView and commentView
 * sit beside it, and unbind() leaves them set.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;

public class CommentActivityUnbinder<T extends CommentActivity> implements Unbinder {
    View backView;
    View commentView;
    private T target;

    protected CommentActivityUnbinder(final T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
