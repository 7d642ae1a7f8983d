/*
 * Caches the views of a text-only recommended news row. The constructor looks up the layout, title
 * and publish time by id once and keeps the owning adapter, so binding code can fill the
 * package-visible fields directly without repeated lookups.
 */
package com.ralrara.framework.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;

/**
 * 推荐新闻的纯文字类型ViewHolder
 */
class RecommendNewsTextViewHolder extends RecyclerView.ViewHolder
{
    final RecommendNewsRvAdapter adapter;

    ColorLinearLayout layout;
    TextView title;
    TextView publishTime;

    public RecommendNewsTextViewHolder(RecommendNewsRvAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        layout = (ColorLinearLayout) view.findViewById(R.id.item_text_layout);
        title = (TextView) view.findViewById(R.id.news_title);
        publishTime = (TextView) view.findViewById(R.id.news_publish_time);
    }
}
