/*
 * Touch listener that ignores every event and returns false, so the touch still reaches the view's
 * other handling.
 */
package com.ralrara.framework.activity.video;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements View.OnTouchListener {
        NoopTouchListener(PlayerActivity activity) {
            this.activity = activity;
        }

        final PlayerActivity activity;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    }
