/*
 * Holds the NewsDetailActivity target until unbind() drops the reference; the six View fields sit
 * beside it, and unbind() leaves them set.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;

public class NewsDetailUnbinder<T extends NewsDetailActivity> implements Unbinder {
    View backView;
    View shareView;
    View fontView;
    View dayNightView;
    View likeView;
    View commentView;
    private T target;

    protected NewsDetailUnbinder(final T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
