/*
 * Click handler for a keyword view that passes its fixed search key to the player activity's
 * loadSubLabels when tapped.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

class KeywordClickListener implements View.OnClickListener {
        KeywordClickListener(PlayerActivity activity,String searchKey){
            this.activity = activity;
            this.searchKey = searchKey;
        }
        final PlayerActivity activity;
        final String searchKey;
        @Override
        public void onClick(View view) {
            activity.loadSubLabels(searchKey);
        }
    }
