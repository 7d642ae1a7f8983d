/*
 * Forwards a tap on a recommended news item to the adapter's OnNewsItemClickListener. It passes
 * the captured position and NewsDetail with the tag "NewsDetailActivity". When the adapter has no
 * listener, the tap is ignored.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import com.ralrara.framework.model.News;

/**
 * 推荐新闻点击打开对应新闻详情的监听
 */
class NewsDetailOpenClickListener implements View.OnClickListener {
    final int position;
    final News.DATA.NewsItem.NewsDetail newsDetail;
    final RecommendNewsRvAdapter adapter;

    NewsDetailOpenClickListener(RecommendNewsRvAdapter adapter, int position, News.DATA.NewsItem.NewsDetail newsDetail) {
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
