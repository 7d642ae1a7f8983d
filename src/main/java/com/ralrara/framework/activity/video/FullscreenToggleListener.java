/*
 * Switches the player between landscape full screen and portrait on each tap, keeping the
 * activity's fullScreen flag and the button icon in step with the requested orientation.
 */
package com.ralrara.framework.activity.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.ralrara.framework.R;

class FullscreenToggleListener implements View.OnClickListener {
    FullscreenToggleListener(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;

    @Override
    public void onClick(View v) {
        // The flag, not the device's current orientation, picks the branch, so it has to change
        // together with each orientation request.
        if (!activity.fullScreen) {
            activity.fullScreen = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.screenIv.setBackgroundResource(R.mipmap.icon_video_in);
        } else {
            activity.fullScreen = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.screenIv.setBackgroundResource(R.mipmap.icon_full);
        }
    }

}
