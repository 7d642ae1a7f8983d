/*
 * Bridges the comment dialog's submit event to CommentActivity. The dialog is dismissed first, and
 * the entered text is then handed unchanged to submitComment.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import com.ralrara.framework.widgit.CommentDialog;
import com.ralrara.framework.widgit.CommentSubmitListener;

class CommentActivityCommentListener implements CommentSubmitListener {
    final CommentActivity activity;
    final CommentDialog dialog;

    CommentActivityCommentListener(CommentActivity activity, CommentDialog commentDialog) {
        this.activity = activity;
        this.dialog = commentDialog;
    }

    @Override
    public void onSubmit(View view, String content) {
        this.dialog.dismiss();
        this.activity.submitComment(content);
    }
}
