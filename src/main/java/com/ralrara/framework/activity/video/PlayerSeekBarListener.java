package com.ralrara.framework.activity.video;

import android.widget.SeekBar;

class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final PlayerActivity activity;

    PlayerSeekBarListener(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancels the pending hide, so the controls stay visible while dragging.
        activity.hideHandler.removeMessages(102);
    }

    /**
     * Progress 250 with a 200000 ms duration seeks to 250 * 200000 / 1000 = 50000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // progress is in thousandths of the duration; the product is taken in long so that videos
        // longer than 35.8 minutes do not overflow
        activity.mediaPlayer.seekTo((int) (seekBar.getProgress() * (long) activity.mediaPlayer.getDuration() / 1000));
        // Re-arms the hide 4 s after the thumb is released.
        activity.hideHandler.sendEmptyMessageDelayed(102, 4000);
    }

}
