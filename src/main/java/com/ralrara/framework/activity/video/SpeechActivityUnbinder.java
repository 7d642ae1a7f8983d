package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

public class SpeechActivityUnbinder<T extends SpeechActivity> implements Unbinder {

    private T target;

    View playButton;

    View pauseButton;

    View prevButton;

    View nextButton;

    protected SpeechActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }

}
