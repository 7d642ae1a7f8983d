/*
 * Closes the CommentDialog opened in CommentActivity and then hands the entered text to
 * CommentActivity.submitComment, so the dialog is gone before submitting starts.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import com.ralrara.framework.widgit.CommentDialog;
import com.ralrara.framework.widgit.CommentSubmitListener;

class CommentActivitySubmitListener implements CommentSubmitListener {
    final CommentActivity activity;
    final CommentDialog dialog;

    CommentActivitySubmitListener(final CommentActivity activity, final CommentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(final View view, final String comment) {
        dialog.dismiss();
        activity.submitComment(comment);
    }
}
