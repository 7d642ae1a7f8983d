/*
 * Holds the target plus the back and submit views the binder stores here; unbind only drops the
 * target reference.
 */
package com.ralrara.framework.activity.mine.personalSettings;

import android.view.View;

import butterknife.Unbinder;

public class ModifyPasswordUnbinder<T extends ModifiyPasswordActivity> implements Unbinder {
    View rlBtnView;
    View btnSubmitView;
    private T target;

    protected ModifyPasswordUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
