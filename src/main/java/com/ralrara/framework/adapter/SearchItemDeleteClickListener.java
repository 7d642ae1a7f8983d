/*
 * Deletes one search history entry on tap. It removes the item at the captured position from the
 * adapter's history list, saves the whole updated list through SearchHistory, then refreshes the
 * list.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import com.ralrara.framework.util.SearchHistory;

/**
 * 搜索列表的删除选项的点击监听
 */
class SearchItemDeleteClickListener implements View.OnClickListener {
    final int position;
    final SearchAdapter adapter;

    SearchItemDeleteClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.history.remove(position);
        SearchHistory.saveSearchHistory(adapter.context, adapter.history);
        adapter.notifyDataSetChanged();
    }
}
