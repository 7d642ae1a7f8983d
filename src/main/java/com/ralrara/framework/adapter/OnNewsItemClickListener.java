/*
 * Callback that the recommended news listeners invoke on a tap. The tag string, such as
 * "NewsDetailActivity" or "playerActivity", lets one receiver tell the kinds of tap apart.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import com.ralrara.framework.model.News;

/**
 * 推荐新闻list点击事件监听接口
 */
public interface OnNewsItemClickListener {
    void onItemClick(View view, int position, News.DATA.NewsItem.NewsDetail newsDetail, String tag);
}
