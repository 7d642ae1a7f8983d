/*
 * Debounced listener that the binder attaches to the back area; each click that passes the
 * debounce goes to the activity's onClick, whose rl_btn case finishes the screen.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LableDetailBackClickListener extends DebouncingOnClickListener {
    final LableDetailActivity activity;
    final LableDetailActivity$$ViewBinder binder;

    LableDetailBackClickListener(LableDetailActivity$$ViewBinder lableDetailActivity$$ViewBinder, LableDetailActivity lableDetailActivity) {
        this.binder = lableDetailActivity$$ViewBinder;
        this.activity = lableDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
