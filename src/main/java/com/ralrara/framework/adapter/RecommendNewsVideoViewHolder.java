/*
 * Caches the views of a video recommended news row: layout, thumbnail, widthText and title, found
 * by id once in the constructor. This row has no publish-time view, and its title uses the id
 * news_title_tv rather than news_title.
 */
package com.ralrara.framework.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;

/**
 * 推荐新闻的视频类型ViewHolder
 */
class RecommendNewsVideoViewHolder extends RecyclerView.ViewHolder
{
    final RecommendNewsRvAdapter adapter;

    ColorLinearLayout layout;
    ImageView thumbnail;
    TextView widthText;
    TextView title;

    public RecommendNewsVideoViewHolder(RecommendNewsRvAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        layout = (ColorLinearLayout) view.findViewById(R.id.item_video_layout);
        thumbnail = (ImageView) view.findViewById(R.id.news_related_vedio_iv);
        widthText = (TextView) view.findViewById(R.id.video_width_tv);
        title = (TextView) view.findViewById(R.id.news_title_tv);
    }
}
