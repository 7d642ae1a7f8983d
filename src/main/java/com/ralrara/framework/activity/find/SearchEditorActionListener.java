package com.ralrara.framework.activity.find;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        // The search key searches as the search button does and is consumed; other actions go
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.llSearchHistory.setVisibility(View.GONE);
            activity.layoutWebview.setVisibility(View.VISIBLE);
            activity.doSearch();
            return true;
        }
        return false;
    }
}
