/*
 * Calls VRFragment.loadNews(true) when scrolling stops while the last adapter item is visible.
 * onScrolled records the last visible position, and onScrollStateChanged checks it once the list
 * is idle. For example, with 20 items, a scroll that rests with position 19 visible gives 19 + 1
 * == 20, so more items load.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final VRFragment fragment;
    /**
     * This starts at 0, so a one-item list that goes idle loads more even before any onScrolled
     * call.
     */
    int lastVisiblePosition;

    LoadMoreScrollListener(VRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == fragment.adapter.getItemCount()) {
            // 加载更多
            fragment.loadNews(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast needs a LinearLayoutManager or a subclass of it on the RecyclerView; any other
        // manager throws ClassCastException.
        lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }
}
