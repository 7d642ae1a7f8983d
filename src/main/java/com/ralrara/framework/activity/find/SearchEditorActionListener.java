package com.ralrara.framework.activity.find;

import android.view.KeyEvent;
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
        // Returns true only for the search key, consuming it; other actions go to default
        // handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
