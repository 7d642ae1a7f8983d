/*
 * Forwards the comment widget's tag click to the player activity, which sends the tapped tag text
 * as a comment.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import com.ralrara.framework.widgit.CommentSubmitListener;

class TagClickListener implements CommentSubmitListener {

    TagClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;

    @Override
    public void onTagClick(View view, String tag) {
        activity.sendComment(tag);
    }
}
