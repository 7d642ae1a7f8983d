/*
 * Switches visibility between the search history list and the web view as the search text changes;
 * only onTextChanged does any work.
 */
package com.ralrara.framework.activity.find;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Empty text shows the history list when it holds any entries (for example 2) and the web
        // view when it holds none; typed text hides both until a search shows the web view.
        if (s.length() == 0) {
            if (activity.historyList.size() > 0) {
                activity.llSearchHistory.setVisibility(View.VISIBLE);
                activity.layoutWebview.setVisibility(View.GONE);
            } else {
                activity.llSearchHistory.setVisibility(View.GONE);
                activity.layoutWebview.setVisibility(View.VISIBLE);
            }
        } else {
            activity.llSearchHistory.setVisibility(View.GONE);
            activity.layoutWebview.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
