package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

public class PlayerActivityUnbinder<T extends PlayerActivity> implements Unbinder {
    private T target;

    protected PlayerActivityUnbinder(T target) {
        this.target = target;
    }


    /**
     * Eight view slots on the unbinder, one per clickable view.
     */
    View boundView1, boundView2, boundView3, boundView4, boundView5, boundView6, boundView7, boundView8;

    @Override
    public void unbind() {
        for (View view : new View[]{boundView1, boundView2, boundView3, boundView4, boundView5, boundView6, boundView7, boundView8}) {
            view.setOnClickListener(null);
        }
        target = null;
    }
}
