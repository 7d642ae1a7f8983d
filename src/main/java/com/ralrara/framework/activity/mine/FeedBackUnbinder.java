/*
 * Keeps the feedback screen's target and three view references. unbind clears only the target, so
 * the view fields keep their last values.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;

public class FeedBackUnbinder<T extends FeedBackActivity> implements Unbinder{
    View backView;
    View sendView;
    View feedBackImageView;
    private T target;
    protected FeedBackUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
