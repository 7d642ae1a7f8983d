/*
 * Holds the collection screen's target and two view references. unbind clears only the target, so
 * operateView and backView keep their values.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;

public class CollectionUnbinder<T extends CollectionActivity> implements Unbinder{
    View operateView;
    View backView;
    private T target;
    protected CollectionUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
