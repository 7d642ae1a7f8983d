/*
 * Click forwarder for SpeechActivity. Its final fields are assigned in the constructor before the
 * listener can be attached anywhere, so doClick reads an activity reference that never changes
 * afterwards.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the clicked view to the activity's onClick. Taps repeated too quickly are dropped by the
 * debouncing base.
 */
class SpeechBackClickListener extends DebouncingOnClickListener {
        SpeechBackClickListener(SpeechActivity$$ViewBinder binder, SpeechActivity activity) {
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
