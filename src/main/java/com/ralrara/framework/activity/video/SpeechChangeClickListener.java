/*
 * Links a bound view to SpeechActivity. The Butter Knife base decides whether a click counts, and
 * doClick then makes one call into the activity's onClick with that view.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view to the activity's onClick. The debouncing base class drops rapid repeat
 * taps.
 */
class SpeechChangeClickListener extends DebouncingOnClickListener {
    SpeechChangeClickListener(SpeechActivity$$ViewBinder binder, SpeechActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    final SpeechActivity$$ViewBinder binder;
    final SpeechActivity activity;
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
