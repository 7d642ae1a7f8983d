package com.ralrara.framework.activity.firstpage;

import com.ralrara.framework.widgit.MenuActionListener;

class NewsDetailMenuListener implements MenuActionListener {
	final NewsDetailActivity activity;

    NewsDetailMenuListener(final NewsDetailActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onMenuAction(final int itemId, final String item_title) {
		// Menus are told apart by title string. itemId goes to shareByIndex or setFontSize, and any
		// other title is ignored.
		if ("socialShare".equals(item_title)) {
			activity.shareByIndex(itemId);
		} else if ("fontSetting".equals(item_title)) {
			activity.setFontSize(itemId);
		}

	}
}
