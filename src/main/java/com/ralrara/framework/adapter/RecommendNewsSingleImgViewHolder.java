/*
 * Caches the views of a single-image recommended news row. The constructor looks up the layout,
 * image, title and publish time by id once, so binding code can set them directly through these
 * package-visible fields. It also keeps the owning adapter.
 */
package com.ralrara.framework.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;

/**
 * 推荐新闻的单图类型新闻ViewHolder
 */
class RecommendNewsSingleImgViewHolder extends RecyclerView.ViewHolder
{
    final RecommendNewsRvAdapter adapter;

    ColorLinearLayout layout;
    ImageView image;
    TextView title;
    TextView publishTime;

    public RecommendNewsSingleImgViewHolder(RecommendNewsRvAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;

        // Each cast assumes the row layout declares these ids with matching view types. An id that
        // is absent leaves its field null.
        layout = (ColorLinearLayout) view.findViewById(R.id.item_singleimg_layout);
        image = (ImageView) view.findViewById(R.id.news_related_single_imgs);
        title = (TextView) view.findViewById(R.id.news_title);
        publishTime = (TextView) view.findViewById(R.id.news_publish_time);
    }
}
