package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the bound fragment and its banner, empty, list and more views.
 */
public class FirstFragmentUnbinder<T extends FirstFragment> implements Unbinder {
    View bannerView;
    View emptyView;
    View listView;
    View moreView;
    private T target;

    protected FirstFragmentUnbinder(T target) {
        this.target = target;
    }
}
