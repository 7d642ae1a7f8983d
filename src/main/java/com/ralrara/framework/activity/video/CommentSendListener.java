/*
 * Submit callback that links the comment input widget to PlayerActivity. The typed content goes
 * straight to postComment, and the view argument plays no part.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import com.ralrara.framework.widgit.CommentSubmitListener;

class CommentSendListener implements CommentSubmitListener {

    CommentSendListener(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;

    /**
     * The text entered in the comment box is posted as the comment.
     */
    @Override
    public void onSubmit(View view, String content) {
        activity.postComment(content);
    }
}
