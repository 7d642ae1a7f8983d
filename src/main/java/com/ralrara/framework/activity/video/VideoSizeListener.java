/*
 * Each time the video size changes, sets the display rectangle of the activity's mediaPlayer, not
 * the player argument, to the reported width and height, anchored at 0, 0.
 */
package com.ralrara.framework.activity.video;

import com.arcsoft.MediaPlayer.ArcMediaPlayer;

class VideoSizeListener implements ArcMediaPlayer.OnVideoSizeChangedListener {
		final LivePlayerActivity activity;

		VideoSizeListener(LivePlayerActivity playerActivity) {
			this.activity = playerActivity;
		}

		@Override
		public void onVideoSizeChanged(ArcMediaPlayer player, int videoWidth, int videoHeight) {
			// 设置Surface的尺寸和位置
			activity.mediaPlayer.setDisplayRect(0, 0, videoWidth, videoHeight);
		}
	};
