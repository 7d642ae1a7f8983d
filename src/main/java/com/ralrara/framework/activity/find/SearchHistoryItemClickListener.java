/*
 * When a search history row is tapped, copies that entry into the search field, switches from the
 * history list to the web view and runs the activity's search.
 */
package com.ralrara.framework.activity.find;

import android.view.View;
import android.widget.AdapterView;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        activity.etSerch.setText(activity.historyList.get(position));
        // Puts the cursor after the last character; for the entry "abc" the selection is 3.
        activity.etSerch.setSelection(activity.historyList.get(position).length());
        activity.llSearchHistory.setVisibility(View.GONE);
        activity.layoutWebview.setVisibility(View.VISIBLE);
        activity.historyList.get(position);
        activity.doSearch();
    }
}
