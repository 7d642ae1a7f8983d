/*
 * Loads the next page of the point list when scrolling stops with the last row in view. onScrolled
 * records the last visible position, and onScrollStateChanged checks it once the list settles.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class InfiniteScrollListener extends RecyclerView.OnScrollListener{

    final PointFragment fragment;

    InfiniteScrollListener(PointFragment fragment) {
        this.fragment = fragment;
    }

    int lastVisiblePosition;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: with 20 items and position 19 last visible, 19 + 1 == 20, so loadNews(true)
            // asks for a page to append.
            if (lastVisiblePosition + 1 == fragment.adapter.getItemCount()) {
                fragment.loadNews(true);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }

};
