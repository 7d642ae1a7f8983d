/*
 * Keeps a reference to the SearchActivity it binds and clears only that reference when unbind() is
 * called.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

import butterknife.Unbinder;

public class SearchActivityUnbinder<T extends SearchActivity> implements Unbinder {
    View backClickView;
    View searchClickView;
    View clearHistoryClickView;
    private T target;

    protected SearchActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
