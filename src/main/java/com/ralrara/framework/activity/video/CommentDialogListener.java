/*
 * Comment-box submit callback for LivePlayerActivity. onSubmit ignores the view and passes the
 * content string unchanged, so no trimming or empty check happens here.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

/**
 * Forwards the text entered in the comment box to LivePlayerActivity.postComment.
 */
class CommentDialogListener implements com.ralrara.framework.widgit.CommentSubmitListener {
		final LivePlayerActivity activity;

		CommentDialogListener(LivePlayerActivity playerActivity) {
			this.activity = playerActivity;
		}

		@Override
		public void onSubmit(View view, String content) {

			activity.postComment(content);
		}
	};
