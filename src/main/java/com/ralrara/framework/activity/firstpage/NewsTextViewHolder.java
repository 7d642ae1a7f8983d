/*
 * Caches the title, content, time and channel tag views of a text-only news row, looked up once by
 * id when the row is created, and keeps the owning adapter.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralrara.framework.R;

class NewsTextViewHolder extends RecyclerView.ViewHolder {
    final NewsAdapter adapter;
    TextView channelTag;
    TextView content;
    TextView time;
    TextView title;

    public NewsTextViewHolder(NewsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.title = (TextView) itemView.findViewById(R.id.tv_item_title);
        this.content = (TextView) itemView.findViewById(R.id.tv_item_content);
        this.time = (TextView) itemView.findViewById(R.id.tv_item_time);
        this.channelTag = (TextView) itemView.findViewById(R.id.channel_type_tv);
    }
}
