/*
 * Forwards a click to CommentActivity.onClick through ButterKnife's debouncing base class, which
 * lets one click through and ignores further clicks until the main thread re-enables it.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
    final CommentActivity$$ViewBinder binder;
    final CommentActivity activity;

    CommentClickListener(final CommentActivity$$ViewBinder binder, final CommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
