/*
 * Unbinder for a NewsDetailActivity binding that keeps the activity and its clickable views.
 * Calling unbind clears only the activity reference.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;

public class NewsDetailActivityUnbinder<T extends NewsDetailActivity> implements Unbinder {
    private T target;
    View collectionView;
    View commentListView;
    View backView;
    View commentView;
    View moreView;
    View shareView;

    protected NewsDetailActivityUnbinder(T activity) {
        this.target = activity;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
