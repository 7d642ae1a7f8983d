/*
 * Forwards a tap on a recommended news item to the adapter's OnNewsItemClickListener. It passes
 * the position and NewsDetail captured at construction with the tag "NewsDetailActivity". With no
 * listener set, the tap does nothing.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import com.ralrara.framework.model.News;

/**
 * 推荐新闻 点击进入新闻详情页的监听
 */
class NewsDetailClickListener implements View.OnClickListener {
    final int position;
    final News.DATA.NewsItem.NewsDetail newsDetail;
    final RecommendNewsRvAdapter adapter;

    NewsDetailClickListener(RecommendNewsRvAdapter adapter, int position, News.DATA.NewsItem.NewsDetail newsDetail) {
        this.adapter = adapter;
        this.position = position;
        this.newsDetail = newsDetail;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position, newsDetail,"NewsDetailActivity");
        }
    }
}
