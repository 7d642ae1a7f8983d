/*
 * Stores VideoFragment and its binder. The debouncing base filters quick repeats, and doClick then
 * passes the surviving click's view into the fragment's onClick, where the click is handled.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the first listener. VideoFragment.onClick gets the view and tells the targets
 * apart by it.
 */
class VideoVrClickListener extends DebouncingOnClickListener {
    final VideoFragment$$ViewBinder binder;
    final VideoFragment fragment;

    VideoVrClickListener(VideoFragment$$ViewBinder binder, VideoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
