/*
 * Undoes a PlayerActivity binding: unbind detaches the click listener from each recorded view,
 * then drops the target reference.
 */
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
    View tvCommentView, imgCollectionView, imgShareView, imgCommentListView, ivPlayView, ivReturnView, ivModeView, hideShowTitleIvView;

    @Override
    public void unbind() {
        // Every one of the eight slots must hold a view by this point, since each is dereferenced
        // without a null check.
        for (View view : new View[]{tvCommentView, imgCollectionView, imgShareView, imgCommentListView, ivPlayView, ivReturnView, ivModeView, hideShowTitleIvView}) {
            view.setOnClickListener(null);
        }
        target = null;
    }
}
