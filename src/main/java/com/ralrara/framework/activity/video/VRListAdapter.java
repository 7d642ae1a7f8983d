/*
 * Shows VRFragment's newsList as rows with a thumbnail, comment count, title and time. The adapter
 * reads the fragment's list directly at every call, so the item count always follows that list.
 * Each bind attaches a fresh VRItemClickListener tied to the bound position, and tapping the row
 * opens the player for that item.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;

class VRListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final VRFragment fragment;

    public VRListAdapter(VRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return fragment.newsList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        VRItemViewHolder vrHolder = (VRItemViewHolder) holder;
        // An item without images clears the thumbnail (Picasso's null path), and one without ext
        // shows no time, so a recycled row keeps nothing of its previous item. The click listener
        // below is attached even if binding throws.
        try {
            ApiClient.getInstance(fragment.getActivity()).getPicasso()
                    .load(fragment.newsList.get(position).imgUrl != null && fragment.newsList.get(position).imgUrl.size() > 0 ? fragment.newsList.get(position).imgUrl.get(0) + UrlConfig.thumbWidth500Suffix : null)
                    .into(vrHolder.thumbnail);

            // A count of zero shows an empty label rather than "0".
            if (fragment.newsList.get(position).commentNum == 0) {
                vrHolder.commentCount.setText("");
            } else {
                // Appending "" turns the count into a String, so setText gets text and not a
                // resource id.
                vrHolder.commentCount.setText(fragment.newsList.get(position).commentNum + "");
            }

            vrHolder.title.setText(fragment.newsList.get(position).title);
            vrHolder.time.setText(fragment.newsList.get(position).ext != null ? fragment.newsList.get(position).ext.time : "");
        } catch (Exception e){}
        // The listener captures the position at bind time and reads newsList at that index on
        // click, so the list must be rebound after it changes.
        vrHolder.itemView.setOnClickListener(new VRItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses point_video_item regardless of viewType.
        return new VRItemViewHolder(this, LayoutInflater.from(fragment.getActivity()).inflate(R.layout.point_video_item, parent, false));
    }
}
