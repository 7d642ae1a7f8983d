/*
 * Closes the CommentDialog shown over NewsDetailActivity and then passes the entered text to
 * NewsDetailActivity.sendComment, so the dialog is gone before the send starts.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import com.ralrara.framework.widgit.CommentDialog;
import com.ralrara.framework.widgit.CommentSubmitListener;

class CommentDialogSubmitListener implements CommentSubmitListener {
    final NewsDetailActivity activity;
    final CommentDialog dialog;

    CommentDialogSubmitListener(final NewsDetailActivity activity, final CommentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(final View view, final String comment) {
        dialog.dismiss();
        activity.sendComment(comment);
    }
}
