/*
 * Routes a selection from the share and font menu to NewsDetailActivity by its type string.
 * "socialShare" sends the index to shareByIndex, "fontSetting" sends it to setFontSize, and any
 * other or null type is ignored.
 */
package com.ralrara.framework.activity.firstpage;

import com.ralrara.framework.widgit.ShareFontListener;

class NewsDetailSettingsListener implements ShareFontListener {
    final NewsDetailActivity activity;

    NewsDetailSettingsListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, String type) {
        if ("socialShare".equals(type)){
            this.activity.shareByIndex(index);
        }else if ("fontSetting".equals(type)){
            this.activity.setFontSize(index);
        }
    }
}
