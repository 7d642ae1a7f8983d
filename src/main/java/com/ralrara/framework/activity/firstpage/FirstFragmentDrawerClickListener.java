/*
 * Connects one bound view of FirstFragment to the fragment's shared onClick; the Butter Knife base
 * class filters repeated taps before doClick, and nothing here looks at which view was tapped.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. The bound view is routed to the fragment's shared onClick.
 */
class FirstFragmentDrawerClickListener extends DebouncingOnClickListener {
    final FirstFragment$$ViewBinder binder;
    final FirstFragment fragment;

    FirstFragmentDrawerClickListener(FirstFragment$$ViewBinder binder, FirstFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Calls straight into the fragment with the tapped View object, so onClick can switch on
        // its id.
        fragment.onClick(view);
    }
}
