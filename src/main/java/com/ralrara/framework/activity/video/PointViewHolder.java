/*
 * Holds the four views of a point_video_item row, looked up once by id in the constructor so that
 * PointAdapter can fill them on each bind without searching the layout again.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.framework.R;

class PointViewHolder extends RecyclerView.ViewHolder {
    public PointViewHolder(PointAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cover = (ImageView) view.findViewById(R.id.iv_news);
        commentCount = (TextView) view.findViewById(R.id.tv_talk);
        title = (TextView) view.findViewById(R.id.tv_content);
        time = (TextView) view.findViewById(R.id.tv_time);
    }

    final PointAdapter adapter;
    ImageView cover;
    TextView commentCount;
    TextView title;
    TextView time;
}
