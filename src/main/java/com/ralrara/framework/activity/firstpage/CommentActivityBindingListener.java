/*
 * Click listener that forwards view clicks to CommentActivity.onClick. The ButterKnife base class
 * drops repeat clicks that arrive too close together before doClick runs.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentActivityBindingListener extends DebouncingOnClickListener {
    final CommentActivity$$ViewBinder binder;
    final CommentActivity activity;

    CommentActivityBindingListener(CommentActivity$$ViewBinder binder, CommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
