/*
 * Connects the comment dialog to NewsDetailActivity. On submit the dialog closes first, and the
 * typed text is then passed unchanged to the activity's sendComment.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import com.ralrara.framework.widgit.CommentDialog;
import com.ralrara.framework.widgit.CommentSubmitListener;

class NewsDetailCommentListener implements CommentSubmitListener {
    final NewsDetailActivity activity;
    final CommentDialog dialog;

    NewsDetailCommentListener(NewsDetailActivity activity, CommentDialog commentDialog) {
        this.activity = activity;
        this.dialog = commentDialog;
    }

    @Override
    public void onSubmit(View view, String content) {
        this.dialog.dismiss();
        this.activity.sendComment(content);
    }
}
