/*
 * Another SpeechActivity forwarder with the same shape as its siblings. Because all of them call
 * the same onClick, the activity must tell the bound views apart by the View object it receives.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the clicked view on to the activity's onClick. Rapid repeat taps are dropped by the
 * debouncing base class.
 */
class SpeechPauseClickListener extends DebouncingOnClickListener {
        SpeechPauseClickListener(SpeechActivity$$ViewBinder binder, SpeechActivity activity) {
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
