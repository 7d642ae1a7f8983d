package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;

public class NewsDetailActivityUnbinder<T extends NewsDetailActivity> implements Unbinder {
    private T target;
    View backView;
    View dayNightView;
    View commentView;
    View shareView;
    View fontView;
    View moreView;

    protected NewsDetailActivityUnbinder(T activity) {
        this.target = activity;
    }

    /**
     * Clears only the activity reference. The six view fields are left set after unbinding.
     */
    @Override
    public void unbind() {
        this.target = null;
    }
}
