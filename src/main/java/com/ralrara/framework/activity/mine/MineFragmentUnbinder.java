/*
 * Stores the mine fragment's target and eight view references for its menu entries. unbind sets
 * only the target to null and leaves every view field as it was.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;

public class MineFragmentUnbinder<T extends MineFragment> implements Unbinder{
    View headPortraitView;
    View usernameView;
    View dayNightView;
    View myLabelView;
    View myCollectionView;
    View commentsFeedbackView;
    View settingsView;
    View messageNotificationView;
    private T target;
    protected MineFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
