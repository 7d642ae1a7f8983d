/*
 * Tap handler on LivePlayerActivity's content area that shows or hides the playback controls and
 * the play icon together. It reads the activity's prepared flag, handler and views directly, and a
 * shown state hides itself later through a delayed handler message.
 */
package com.ralrara.framework.activity.video;

import android.view.MotionEvent;
import android.view.View;

class ContentTouchListener implements View.OnTouchListener {
		final LivePlayerActivity activity;

		ContentTouchListener(LivePlayerActivity playerActivity) {
			this.activity = playerActivity;
		}

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {

			// Taps before playback is prepared do nothing. The touch is never consumed either way.
			if (activity.prepared) {
				// 102: message that hides the controls
				activity.handler.removeMessages(102);
				// Each tap toggles the controls. Showing them schedules a hide after 4000 ms, and
				// removing any earlier pending hide first stops it from cutting the new period
				// short.
				if (activity.controlLayout.getVisibility() == View.VISIBLE) {
					activity.controlLayout.setVisibility(View.GONE);
					// ivPlay always follows controlLayout's visibility, so a single check of
					// controlLayout decides the state of both.
					activity.ivPlay.setVisibility(View.GONE);
				} else {
					activity.controlLayout.setVisibility(View.VISIBLE);
					activity.ivPlay.setVisibility(View.VISIBLE);
					activity.handler.sendEmptyMessageDelayed(102, 4 * 1000);
				}
			}
			return false;
		}
	};
