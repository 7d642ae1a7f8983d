/*
 * Opens a category list page when a channel is tapped. The click builds an intent for
 * ListWebActivity that carries the list URL, the category id and the category name. It then logs a
 * Umeng channel_visit event and starts the page from the fragment's host activity.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.News;
import com.umeng.analytics.MobclickAgent;

class ChannelClickListener implements View.OnClickListener {

    final FirstFragment fragment;
    final News.DATA.NewsItem item;

    ChannelClickListener(FirstFragment fragment, News.DATA.NewsItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ListWebActivity.class);
        // The category id is appended as text to UrlConfig.listUrl, so id 12 gives listUrl
        // followed by 12.
        intent.putExtra("url", UrlConfig.listUrl + item.categoryId);
        intent.putExtra("categoryId", item.categoryId + "");
        intent.putExtra("title", item.categoryName);
        MobclickAgent.onEvent(fragment.context, "channel_visit", item.categoryName + "_channel_visit");
        fragment.getActivity().startActivity(intent);
    }
}
