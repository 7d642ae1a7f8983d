/*
 * Toggles LivePlayerActivity between landscape and portrait on each click. The activity's
 * fullscreen flag is the only record of the current state, and screenButton's background is
 * swapped to match it. Unlike the Butter Knife forwarders this is a plain OnClickListener, so
 * quick double taps are not filtered and each one flips the state.
 */
package com.ralrara.framework.activity.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.ralrara.framework.R;

class ScreenClickListener implements View.OnClickListener {
        final LivePlayerActivity activity;


        ScreenClickListener(LivePlayerActivity playerActivity) {
            this.activity = playerActivity;
        }

        @Override
        public void onClick(View view) {

            // 全屏播放
            if (activity.fullscreen == false) {
                // The flag, the requested orientation and the button icon must change together, or
                // later taps toggle the wrong way.
                activity.fullscreen = true;
                // 设置屏幕的横竖展示，横屏展示
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.screenButton.setBackgroundResource(R.mipmap.icon_video_in);
            } else {
                activity.fullscreen = false;
                // 设置屏幕的横竖展示，竖屏展示
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.screenButton.setBackgroundResource(R.mipmap.icon_full);

            }
        }
    };
