package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the bound fragment and its speech-close, speech-bar, left and right views.
 */
public class FirstFragmentUnbinder<T extends FirstFragment> implements Unbinder {
    View speechCloseView;
    View speechView;
    View leftView;
    View rightView;
    private T target;

    protected FirstFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
