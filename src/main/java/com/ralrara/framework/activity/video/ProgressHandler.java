package com.ralrara.framework.activity.video;

import android.os.Handler;
import android.os.Message;

import com.ralrara.framework.util.DateUtil;

class ProgressHandler extends Handler {
    final PlayerActivity activity;

    ProgressHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Without a player, the texts and seek bar keep their last values.
        if (activity.mediaPlayer != null) {
            // the seek bar runs from 0 to 1000, computed in long so that positions past 35.8
            // minutes do not overflow; a source of unknown length (duration 0) shows 0
            int progress = activity.mediaPlayer.getDuration() == 0 ? 0 : (int) (activity.mediaPlayer.getCurrentPosition() * 1000L / activity.mediaPlayer.getDuration());
            // For example, 30000 ms into a 120000 ms clip gives 30000 * 1000 / 120000 = 250.
            activity.seekBar.setProgress(progress);
            String current = DateUtil.format(activity.mediaPlayer.getCurrentPosition());
            activity.startTimeTv.setText(current);
            activity.endTimeTv.setText(DateUtil.format(activity.mediaPlayer.getDuration()));
        }
    }
}
