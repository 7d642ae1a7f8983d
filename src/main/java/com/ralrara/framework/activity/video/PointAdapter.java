/*
 * Binds the point fragment's news list to RecyclerView rows: each row shows a thumbnail of the
 * first image, a comment count, a title and a time, and gets a click listener for its position.
 * The adapter reads fragment.newsList directly on every call, so changes to that list show only
 * after notifyDataSetChanged.
 */
package com.ralrara.framework.activity.video;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;

class PointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PointAdapter(PointFragment fragment) {
        this.fragment = fragment;
    }

    final PointFragment fragment;

    @Override
    public int getItemCount() {
        return fragment.newsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PointViewHolder holder = (PointViewHolder) viewHolder;
        // An item without images clears the cover (Picasso's null path), and one without ext
        // shows no time, so a recycled row keeps nothing of its previous item.
        try {
            // The thumbnail URL is the first imgUrl entry with UrlConfig.thumbWidth500Suffix
            // appended; a null or empty image list gives a null path.
            String path = fragment.newsList.get(i).imgUrl != null && fragment.newsList.get(i).imgUrl.size() > 0 ? fragment.newsList.get(i).imgUrl.get(0) + UrlConfig.thumbWidth500Suffix : null;
            ApiClient.getInstance(fragment.getActivity()).getPicasso().load(path).into(holder.cover);
            // A count of zero shows blank text instead of "0".
            if (fragment.newsList.get(i).commentNum == 0) {
                holder.commentCount.setText("");
            } else {
                holder.commentCount.setText(fragment.newsList.get(i).commentNum + "");
            }
            holder.title.setText(fragment.newsList.get(i).title);
            holder.time.setText(fragment.newsList.get(i).ext != null ? fragment.newsList.get(i).ext.time : "");
        } catch (Exception e) {
        }
        // An exception in any step above skips the remaining field updates for this row, but the
        // click listener is still set here; each bind makes a new listener holding the position at
        // bind time.
        viewHolder.itemView.setOnClickListener(new PointItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without adding it to the parent.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.point_video_item, viewGroup, false);
        return new PointViewHolder(this, view);
    }
}
