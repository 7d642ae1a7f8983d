/*
 * Relays accepted taps from one SearchActivity view to the activity's handler; the base class
 * checks and clears its static enabled flag before doClick runs.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

/**
 * Debounced click that hands the view to SearchActivity.onClick, which tells views apart.
 */
class SearchBackClickListener extends butterknife.internal.DebouncingOnClickListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchBackClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same View object the user tapped, so the activity can branch on its id.
        activity.onClick(view);
    }
}
