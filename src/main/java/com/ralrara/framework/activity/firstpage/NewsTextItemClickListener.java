/*
 * Handles taps on a text-layout news row by looking up the item at the bound position in the
 * adapter's label.arrNews. It starts ListWebActivity for newsFlag 1, PlayerActivity for newsType
 * 4, or NewsDetailActivity otherwise. The last two cases also log an analytics event with the item
 * id.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.video.PlayerActivity;
import com.umeng.analytics.MobclickAgent;

class NewsTextItemClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    final int position;

    NewsTextItemClickListener(final NewsListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // The newsFlag test comes first, so it wins over newsType when both match.
        if (adapter.label.arrNews.get(position).newsFlag == 1) {

            final Intent intent = new Intent(adapter.fragment.getActivity(), ListWebActivity.class);
            // Missing ext or subjectId means no URL can be formed, so the tap is ignored.
            if (adapter.label.arrNews.get(position).ext == null || adapter.label.arrNews.get(position).ext.subjectId == null) {
                return;
            }
            // The URL is UrlConfig.specialUrl followed directly by subjectId, with no separator
            // added here, and title is passed as an empty string.
            intent.putExtra("url", UrlConfig.specialUrl + adapter.label.arrNews.get(position).ext.subjectId);
            intent.putExtra("categoryId", adapter.label.arrNews.get(position).categoryId + "");
            intent.putExtra("title", "");
            adapter.fragment.startActivity(intent);

        } else if (adapter.label.arrNews.get(position).newsType == 4) {
            final Intent intent = new Intent(adapter.fragment.getActivity(), PlayerActivity.class);
            final String json = ApiClient.getInstance(adapter.fragment.getActivity()).getGson().toJson(adapter.label.arrNews.get(position));
            intent.putExtra("data", json);
            MobclickAgent.onEvent(adapter.fragment.context, "specific_articles_visit", "文章的id为:" + adapter.label.arrNews.get(position).id);

            adapter.fragment.startActivity(intent);

        } else {
            final String json = ApiClient.getInstance(adapter.fragment.getActivity()).getGson().toJson(adapter.label.arrNews.get(position));
            final Intent intent = new Intent(adapter.fragment.context, NewsDetailActivity.class);
            // The detail screen gets newsUrl as "mUrl" and the Gson JSON of the whole item as
            // "param".
            intent.putExtra("mUrl", adapter.label.arrNews.get(position).newsUrl);
            intent.putExtra("param", json);
            MobclickAgent.onEvent(adapter.fragment.context, "specific_articles_visit", "文章的id为:" + adapter.label.arrNews.get(position).id);

            adapter.fragment.startActivity(intent);
        }

    }
}
