/*
 * Opens the matching screen when a news row is tapped, reading the item at the stored position
 * from the adapter's current newsData. Special-topic items (newsFlag 1) open ListWebActivity,
 * video items (newsType 4) open PlayerActivity, and all others open NewsDetailActivity.
 * PlayerActivity and NewsDetailActivity receive the whole item serialized to JSON with Gson.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.video.PlayerActivity;
import com.umeng.analytics.MobclickAgent;

class NewsItemClickHandler implements View.OnClickListener {
    final NewsAdapter adapter;
    private final int position;

    /**
     * Click handler for image and text rows. It keeps the position captured at bind time.
     */
    NewsItemClickHandler(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // newsFlag is checked before newsType, so a flagged video item still goes to the topic
        // page rather than the player.
        if (this.adapter.newsData.newsLst.get(position).newsFlag == 1) {
            Intent intent = new Intent(this.adapter.fragment.getActivity(), ListWebActivity.class);
            // Without ext or subjectId the tap does nothing. Otherwise the page URL is
            // UrlConfig.specialUrl followed by subjectId, categoryId is sent as a string, and the
            // title is empty.
            if (this.adapter.newsData.newsLst.get(position).ext != null && this.adapter.newsData.newsLst.get(position).ext.subjectId != null) {
                intent.putExtra("url", UrlConfig.specialUrl + this.adapter.newsData.newsLst.get(position).ext.subjectId);
                intent.putExtra("categoryId", "" + this.adapter.newsData.newsLst.get(position).categoryId);
                intent.putExtra("title", "");
                this.adapter.fragment.startActivity(intent);
            }
        } else {
            if (this.adapter.newsData.newsLst.get(position).newsType == 4) {
                //视频
                Intent intent = new Intent(this.adapter.fragment.getActivity(), PlayerActivity.class);
                String newsData = ApiClient.getInstance(this.adapter.fragment.getActivity()).getGson().toJson(this.adapter.newsData.newsLst.get(position));
                intent.putExtra("data", newsData);
                this.adapter.fragment.startActivity(intent);
            } else {
                //文章
                String newsData = ApiClient.getInstance(this.adapter.fragment.getActivity()).getGson().toJson(this.adapter.newsData.newsLst.get(position));
                Intent intent = new Intent(this.adapter.fragment.context, NewsDetailActivity.class);
                intent.putExtra("mUrl", this.adapter.newsData.newsLst.get(position).newsUrl);
                intent.putExtra("param", newsData);
                // Records an analytics event for the article visit, tagged with the item's id,
                // before the detail screen starts.
                MobclickAgent.onEvent(this.adapter.fragment.context,"specific_articles_visit","文章的id为:"+this.adapter.newsData.newsLst.get(position).id );
                this.adapter.fragment.startActivity(intent);
            }
        }
    }
}
