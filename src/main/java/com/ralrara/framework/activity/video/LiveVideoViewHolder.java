/*
 * Holds the thumbnail image and status text of one row, looked up once at construction so that
 * each bind sets them without searching the view tree again.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.framework.R;

class LiveVideoViewHolder extends RecyclerView.ViewHolder {
    final LiveVideoAdapter adapter;
    ImageView thumbnail;

    TextView stateText;

    public LiveVideoViewHolder(LiveVideoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnail = ((ImageView) view.findViewById(R.id.iv_news));
        this.stateText = ((TextView) view.findViewById(R.id.tv_state));
    }
}
