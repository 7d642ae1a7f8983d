package com.ralrara.framework.activity.firstpage;

import android.view.MotionEvent;
import android.view.View;

class LableTouchLoadListener implements View.OnTouchListener {

    final FirstFragment fragment;

    LableTouchLoadListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //滑到底
                if (v.getScrollY() + v.getHeight() == fragment.svContent.getChildAt(0).getMeasuredHeight()) {
                    fragment.refreshData(true);
                }
                break;
        }
        // False lets the view keep handling the move.
        return false;
    }
}
