/*
 * ButterKnife unbinder for SpeechActivity that removes the click listeners from four bound views
 * and drops its activity reference.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

public class SpeechActivityUnbinder<T extends SpeechActivity> implements Unbinder {

    private T target;

    View ivPlayView;

    View ivPauseView;

    View rlBtnView;

    View tvChangeView;

    protected SpeechActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // All four view fields must be set before unbind runs, since each one is dereferenced
        // here.
        ivPlayView.setOnClickListener(null);
        ivPauseView.setOnClickListener(null);
        rlBtnView.setOnClickListener(null);
        tvChangeView.setOnClickListener(null);
        target = null;
    }

}
