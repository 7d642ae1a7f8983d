/*
 * Binds live channel items to rows that show the channel status and a Picasso thumbnail, and
 * passes row clicks to an optional LiveVideoItemClickListener. Each bound row stores its item as
 * the view tag. A single adapter-wide click handler reads that tag back, so a click delivers
 * whichever item was last bound to that row.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.LiveVideoBean;

import java.util.List;

class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<LiveVideoBean.DATA.LiveVideoItemBean> items;

    final LiveFragment fragment;

    /**
     * The caller's list is kept as given, not copied, so later changes to it appear only after
     * notifyDataSetChanged.
     */
    public LiveVideoAdapter(LiveFragment liveFragment, List items) {
        this.fragment = liveFragment;
        this.items = items;
    }

    private LiveVideoItemClickListener listener;

    public void setOnItemClickListener(
            LiveVideoItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveVideoViewHolder holder = (LiveVideoViewHolder) viewHolder;
        // Appending "" makes the status a String, whatever its declared type, so setText receives
        // text.
        holder.stateText.setText(items.get(position).channelStatus + "");
        ApiClient.getInstance(fragment.getActivity()).getPicasso()
                .load(items.get(position).channelImg + UrlConfig.thumbWidth500Suffix).into(holder.thumbnail);

        holder.itemView.setTag(items.get(position));
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onItemClick(v, (LiveVideoBean.DATA.LiveVideoItemBean) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new LiveVideoViewHolder(this, LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.live_video_item, parent, false));
        // This adapter is the one click listener for every row; which item was tapped comes from
        // the tag set in onBindViewHolder.
        holder.itemView.setOnClickListener(this);
        return holder;
    }
}
