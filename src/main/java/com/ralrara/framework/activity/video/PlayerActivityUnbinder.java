package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

public class PlayerActivityUnbinder<T extends PlayerActivity> implements Unbinder {
    private T target;

    protected PlayerActivityUnbinder(T target) {
        this.target = target;
    }


    /**
     * Eight view slots on the unbinder; this class only declares them.
     */
    View boundView1, boundView2, boundView3, boundView4, boundView5, boundView6, boundView7, boundView8;
}
