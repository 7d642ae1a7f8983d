/*
 * Caches the image, title, time, play icon, duration and channel label views of one row inflated
 * from R.layout.new_item_out. NewsListAdapter inflates that layout for every view type other than
 * 1 and fills these views in onBindViewHolder.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.framework.R;

class ImageNewsViewHolder extends RecyclerView.ViewHolder {
    ImageView newsImage;
    TextView titleText;
    TextView timeText;
    /**
     * The adapter makes playIcon and durationText visible only for newsType 4 items.
     */
    ImageView playIcon;
    TextView durationText;
    TextView channelTypeText;
    final NewsListAdapter adapter;

    public ImageNewsViewHolder(final NewsListAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        newsImage = (ImageView) itemView.findViewById(R.id.iv_news);
        titleText = (TextView) itemView.findViewById(R.id.tv_item_title);
        timeText = (TextView) itemView.findViewById(R.id.tv_item_time);
        playIcon = (ImageView) itemView.findViewById(R.id.iv_play);
        durationText = (TextView) itemView.findViewById(R.id.tv_time);
        channelTypeText = (TextView) itemView.findViewById(R.id.channel_type_tv);
    }
}
