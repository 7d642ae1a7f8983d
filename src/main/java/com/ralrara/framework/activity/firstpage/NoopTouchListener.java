/*
 * Touch listener that returns false for every event, so the view handles all touches as usual.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements View.OnTouchListener {

    final FirstFragment fragment;

    NoopTouchListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
