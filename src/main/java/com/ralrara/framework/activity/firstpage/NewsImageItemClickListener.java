/*
 * Opens a screen for the image-layout row at a fixed position in the adapter's label.arrNews,
 * choosing it the same way as the banner. newsFlag 1 goes to ListWebActivity, newsType 4 goes to
 * PlayerActivity, and anything else goes to NewsDetailActivity. Each activity is started from
 * adapter.fragment.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.video.PlayerActivity;
import com.umeng.analytics.MobclickAgent;

class NewsImageItemClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    final int position;

    NewsImageItemClickListener(final NewsListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // position was captured when the row was bound; if arrNews changes without a rebind, it
        // can point at another item or past the end.
        if (adapter.label.arrNews.get(position).newsFlag == 1) {
            final Intent intent = new Intent(adapter.fragment.getActivity(), ListWebActivity.class);
            // An item with newsFlag 1 but no ext or subjectId opens nothing.
            if (adapter.label.arrNews.get(position).ext == null || adapter.label.arrNews.get(position).ext.subjectId == null) {
                return;
            }
            intent.putExtra("url", UrlConfig.specialUrl + adapter.label.arrNews.get(position).ext.subjectId);
            // categoryId is turned into a String by appending it to an empty string, so the
            // receiver reads it as a String extra.
            intent.putExtra("categoryId", adapter.label.arrNews.get(position).categoryId + "");
            intent.putExtra("title", "");

            adapter.fragment.startActivity(intent);

        } else if (adapter.label.arrNews.get(position).newsType == 4) {
            final Intent intent = new Intent(adapter.fragment.getActivity(), PlayerActivity.class);
            // The whole item is serialised with the Gson instance from ApiClient, so the player
            // receives every field rather than just a URL.
            final String json = ApiClient.getInstance(adapter.fragment.getActivity()).getGson().toJson(adapter.label.arrNews.get(position));
            intent.putExtra("data", json);
            MobclickAgent.onEvent(adapter.fragment.context, "specific_articles_visit", "文章的id为:" + adapter.label.arrNews.get(position).id);

            adapter.fragment.startActivity(intent);

        } else {
            final String json = ApiClient.getInstance(adapter.fragment.getActivity()).getGson().toJson(adapter.label.arrNews.get(position));
            final Intent intent = new Intent(adapter.fragment.context, NewsDetailActivity.class);
            intent.putExtra("mUrl", adapter.label.arrNews.get(position).newsUrl);
            intent.putExtra("param", json);
            MobclickAgent.onEvent(adapter.fragment.context, "specific_articles_visit", "文章的id为:" + adapter.label.arrNews.get(position).id);
            adapter.fragment.startActivity(intent);
        }
    }
}
