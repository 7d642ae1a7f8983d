/*
 * Routes clicks to VideoFragment rather than to an activity. doClick is reached only after the
 * base's debounce check, then calls the fragment's onClick with the view and leaves all handling
 * to it.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife debouncing base filters repeated clicks. Every click it accepts reaches
 * VideoFragment.onClick along with the clicked view.
 */
class VideoPointPlayClickListener extends DebouncingOnClickListener {
    final VideoFragment$$ViewBinder binder;
    final VideoFragment fragment;

    VideoPointPlayClickListener(VideoFragment$$ViewBinder binder, VideoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
