/*
 * Routes a tap on one banner page to a screen chosen from the news item at that position in the
 * owning BannerPagerAdapter's newsList. An item with newsFlag 1 opens ListWebActivity with a URL
 * built from ext.subjectId. An item with newsType 4 opens PlayerActivity with the item as Gson
 * JSON. Any other item opens NewsDetailActivity with its newsUrl and the same JSON. The last two
 * cases also send an analytics event carrying the item id.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.video.PlayerActivity;
import com.app.util.Logger;
import com.umeng.analytics.MobclickAgent;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter owner;
    final FirstFragment fragment;
    final int position;

    BannerClickListener(final BannerPagerAdapter owner, final FirstFragment fragment, final int position) {
        this.owner = owner;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Logger.log("轮播图", "" + position);
        // A null slot ends the click with nothing opened. position is fixed at construction, so it
        // must still index newsList when the tap arrives.
        if (owner.newsList.get(position) == null) {
            return;
        }
        // newsFlag is tested before newsType, so an item with both newsFlag 1 and newsType 4 still
        // goes to ListWebActivity.
        if (owner.newsList.get(position).newsFlag == 1) {
            final Intent intent = new Intent(owner.fragment.getActivity(), ListWebActivity.class);
            // Without ext or subjectId there is no URL to build, so the click is dropped.
            if (owner.newsList.get(position).ext == null || owner.newsList.get(position).ext.subjectId == null) {
                return;
            }
            intent.putExtra("url", UrlConfig.specialUrl + owner.newsList.get(position).ext.subjectId);
            intent.putExtra("categoryId", owner.newsList.get(position).categoryId + "");
            intent.putExtra("title", "");

            owner.fragment.startActivity(intent);

        } else if (owner.newsList.get(position).newsType == 4) {
            final Intent intent = new Intent(owner.fragment.getActivity(), PlayerActivity.class);
            final String json = ApiClient.getInstance(owner.fragment.getActivity()).getGson().toJson(owner.newsList.get(position));
            intent.putExtra("data", json);
            MobclickAgent.onEvent(owner.fragment.context, "specific_articles_visit", "文章的id为:" + owner.newsList.get(position).id);

            owner.fragment.startActivity(intent);

        } else {
            final String json = ApiClient.getInstance(owner.fragment.getActivity()).getGson().toJson(owner.newsList.get(position));
            final Intent intent = new Intent(owner.fragment.context, NewsDetailActivity.class);
            intent.putExtra("mUrl", owner.newsList.get(position).newsUrl);
            intent.putExtra("param", json);
            MobclickAgent.onEvent(owner.fragment.context, "specific_articles_visit", "文章的id为:" + owner.newsList.get(position).id);
            owner.fragment.startActivity(intent);
        }
    }
}
