/*
 * Caches the views of an image news row, found once by id so the adapter can fill title, time,
 * channel tag, image, play icon and duration without looking them up again.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.framework.R;

class NewsImageViewHolder extends RecyclerView.ViewHolder {
    final NewsAdapter adapter;
    TextView channelTag;
    TextView duration;
    ImageView image;
    ImageView playIcon;
    TextView time;
    TextView title;

    /**
     * findViewById yields null for an id the inflated layout lacks, so such a field stays null.
     */
    public NewsImageViewHolder(NewsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.image = (ImageView) itemView.findViewById(R.id.iv_news);
        this.title = (TextView) itemView.findViewById(R.id.tv_item_title);
        this.time = (TextView) itemView.findViewById(R.id.tv_item_time);
        this.playIcon = (ImageView) itemView.findViewById(R.id.iv_play);
        this.duration = (TextView) itemView.findViewById(R.id.tv_time);
        this.channelTag = (TextView) itemView.findViewById(R.id.channel_type_tv);
    }
}
