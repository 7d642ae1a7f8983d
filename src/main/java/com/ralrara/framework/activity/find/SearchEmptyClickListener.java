/*
 * Click listener holding a SearchActivity whose onClick performs no action when a view is clicked.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

class SearchEmptyClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchEmptyClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
