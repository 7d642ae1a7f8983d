package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the bound fragment and eight view references for unbinding.
 */
public class MineFragmentUnbinder<T extends MineFragment> implements Unbinder{
    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    View view6;
    View view7;
    View view8;
    private T target;
    protected MineFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
