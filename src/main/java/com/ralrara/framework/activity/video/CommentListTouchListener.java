/*
 * Touch listener for LivePlayerActivity whose onTouch does no work of its own and lets every touch
 * pass through to the view.
 */
package com.ralrara.framework.activity.video;

import android.view.MotionEvent;
import android.view.View;

class CommentListTouchListener implements View.OnTouchListener {
		final LivePlayerActivity activity;

		CommentListTouchListener(LivePlayerActivity playerActivity) {
			this.activity = playerActivity;
		}

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			// Returning false leaves the touch unconsumed, so the view's normal handling still
			// runs.
			return false;
		}
	};
