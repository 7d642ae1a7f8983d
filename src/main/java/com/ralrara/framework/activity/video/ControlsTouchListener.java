/*
 * Lets a touch on the video surface show or hide the player controls, but only once the activity
 * reports playback as prepared, using the activity's hide handler to time the auto-hide.
 */
package com.ralrara.framework.activity.video;

import android.view.MotionEvent;
import android.view.View;

class ControlsTouchListener implements View.OnTouchListener {
     ControlsTouchListener(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;

    // toggles the player controls; message 102 hides them again after four seconds
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.prepared) {
            // Cancel any pending hide first, so an earlier timer cannot close controls that were
            // just shown again.
            activity.hideHandler.removeMessages(102);
            if (activity.controlLayout.getVisibility() == View.VISIBLE) {
                activity.controlLayout.setVisibility(View.GONE);
                activity.ivPlay.setVisibility(View.GONE);
            } else {
                activity.controlLayout.setVisibility(View.VISIBLE);
                activity.ivPlay.setVisibility(View.VISIBLE);
                activity.hideHandler.sendEmptyMessageDelayed(102, 4000);
            }
        }
        // Returning false leaves the event unconsumed for the view's other handling.
        return false;
    }
}
