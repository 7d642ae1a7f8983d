/*
 * Recomputes on every scroll callback whether swipeContainer may start a refresh, and ignores
 * scroll state changes.
 */
package com.ralrara.framework.activity.video;

import android.widget.AbsListView;

class SpeechScrollListener implements AbsListView.OnScrollListener {
    SpeechScrollListener(SpeechActivity activity) {
        this.activity = activity;
    }

    final SpeechActivity activity;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    // pull-to-refresh is only enabled while the list is scrolled to its very top
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        boolean enabled = false;
        // An empty or missing list leaves enabled false.
        if (activity.lvContent != null && activity.lvContent.getChildCount() > 0) {
            boolean firstItemVisible = activity.lvContent.getFirstVisiblePosition() == 0;
            // Position 0 alone is not enough: a partly scrolled first row has a negative top, for
            // example -40, which keeps refresh off.
            boolean topOfFirstItemVisible = activity.lvContent.getChildAt(0).getTop() == 0;
            enabled = firstItemVisible && topOfFirstItemVisible;
        }
        activity.swipeContainer.setEnabled(enabled);
    }
}
