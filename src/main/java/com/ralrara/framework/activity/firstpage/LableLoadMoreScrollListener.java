/*
 * Loads more label news when the RecyclerView stops at its last row. onScrolled records the last
 * visible position. When scrolling settles on the adapter's final item, the listener asks the
 * fragment for the next sub-label page.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LableLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final FirstFragment fragment;
    final NewsListAdapter adapter;
    /**
     * Updated on every scroll; with 20 items, loading starts only when this is 19.
     */
    int lastVisiblePosition;

    LableLoadMoreScrollListener(FirstFragment fragment, NewsListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition+1 == adapter.getItemCount()){
            fragment.loadSubLables(adapter);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
    }
}
