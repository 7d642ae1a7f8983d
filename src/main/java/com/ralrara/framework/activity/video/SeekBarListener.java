package com.ralrara.framework.activity.video;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
		final LivePlayerActivity activity;

		SeekBarListener(LivePlayerActivity playerActivity) {
			this.activity = playerActivity;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

			// Cancels the pending hide so the controls stay visible while dragging.
			activity.handler.removeMessages(102);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

			// Progress is treated as parts per 1000 of the duration. For example, 250 on a 60000
			// ms video seeks to 15000 ms. The product is taken in long, so videos longer than 35.8
			// minutes do not overflow.
			activity.mediaPlayer.seekTo((int) (seekBar.getProgress() * (long) activity.mediaPlayer.getDuration() / 1000));
			// Dragging has ended, so the 4-second auto-hide is restarted.
			activity.handler.sendEmptyMessageDelayed(102, 4 * 1000);
		}
	};
