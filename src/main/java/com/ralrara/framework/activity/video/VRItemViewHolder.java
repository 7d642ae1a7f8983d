/*
 * Caches the thumbnail, comment count, title and time views of one VR list row, so that
 * VRListAdapter.onBindViewHolder can fill them directly.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.framework.R;

class VRItemViewHolder extends RecyclerView.ViewHolder {
    final VRListAdapter adapter;
    ImageView thumbnail;
    TextView commentCount;
    TextView title;
    TextView time;

    public VRItemViewHolder(VRListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // VRListAdapter passes rows inflated from point_video_item, so these ids must exist in
        // that layout.
        this.thumbnail = ((ImageView) view.findViewById(R.id.iv_news));
        this.commentCount = ((TextView) view.findViewById(R.id.tv_talk));
        this.title = ((TextView) view.findViewById(R.id.tv_content));
        this.time = ((TextView) view.findViewById(R.id.tv_time));
    }
}
