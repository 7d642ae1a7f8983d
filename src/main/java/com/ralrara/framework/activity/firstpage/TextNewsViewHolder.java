/*
 * Caches the title, summary, time and channel label views of a row inflated from
 * R.layout.new_item_text. NewsListAdapter uses that layout only for view type 1 and fills these
 * views in onBindViewHolder.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralrara.framework.R;

class TextNewsViewHolder extends RecyclerView.ViewHolder {
    TextView titleText;
    TextView contentText;
    TextView timeText;
    TextView channelTypeText;
    final NewsListAdapter adapter;
    public TextNewsViewHolder(final NewsListAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = (TextView) itemView.findViewById(R.id.tv_item_title);
        contentText = (TextView) itemView.findViewById(R.id.tv_item_content);
        timeText = (TextView) itemView.findViewById(R.id.tv_item_time);
        channelTypeText = (TextView) itemView.findViewById(R.id.channel_type_tv);
    }
}
