/*
 * Forwards clicks on CommentActivity views that pass Butterknife's debouncing to the activity's
 * onClick, so a second tap arriving before the debounce resets is dropped.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedCommentClickListener extends DebouncingOnClickListener {
    final CommentActivity$$ViewBinder binder;
    final CommentActivity activity;

    DebouncedCommentClickListener(CommentActivity$$ViewBinder binder, CommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
