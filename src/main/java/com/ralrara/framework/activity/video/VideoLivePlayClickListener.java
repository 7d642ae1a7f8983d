/*
 * Connects a bound view in VideoFragment to the fragment's onClick. The fragment and its
 * VideoFragment$$ViewBinder are fixed at construction, and the debounce is handled by the
 * superclass.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third debounced forwarder. Every click it accepts goes to VideoFragment.onClick with its view.
 */
class VideoLivePlayClickListener extends DebouncingOnClickListener {
    final VideoFragment$$ViewBinder binder;
    final VideoFragment fragment;

    VideoLivePlayClickListener(VideoFragment$$ViewBinder binder, VideoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
