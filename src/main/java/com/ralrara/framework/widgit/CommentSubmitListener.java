package com.ralrara.framework.widgit;

import android.view.View;

/**
 * Receives the text typed into CommentDialog when OK is pressed.
 */
public interface CommentSubmitListener {
    void onSubmit(View view, String text);
}
