/*
 * Feeds an AdapterView with stored collection entries, each of which carries one news item
 * serialized as JSON. getView reuses a row's holder through the view tag, parses the entry with
 * the shared Gson, and uses the item's newsType to choose which of the three blocks to show and
 * fill. setShowDelete changes a flag that each row reads while it is bound, so one call followed
 * by the refresh shows or hides every delete icon at once.
 */
package com.ralrara.framework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.core.ApiClient;
import com.ralrara.database.Collection;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.News.DATA.NewsItem.NewsDetail;
import com.ralrara.framework.util.DateUtil;
import com.app.util.Logger;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference and not copied, so entries the caller adds or removes
     * show up after notifyDataSetChanged.
     */
    List<Collection> collections;
    private Context context;
    private boolean showDelete = false;

    public CollectionAdapter(Context context, List<Collection> collections) {
        this.context = context;
        this.collections = collections;
    }

    /**
     * The flag is read only while a row is bound, so the refresh is what pushes the new
     * delete-icon state onto rows already on screen.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return collections.size();
    }

    @Override
    public Object getItem(int position) {
        return collections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an entry's id shifts when an earlier entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CollectionAdapter$ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
            holder = new CollectionAdapter$ViewHolder(convertView);
            // The holder is stored on the view's tag, so a recycled row skips the id lookups and
            // the else branch below reads the holder back.
            convertView.setTag(holder);
        } else {
            holder = (CollectionAdapter$ViewHolder) convertView.getTag();
        }

        // Any failure while binding, such as a null parse result or an empty image list, is
        // logged. A recycled row then keeps the content it had before, but its delete icon is
        // still set for this row.
        try {
            Collection col = collections.get(position);
            // Each entry's data string is JSON for one NewsDetail. The time shown comes from the
            // entry's own publish time, not from the parsed item.
            NewsDetail news = ApiClient.getInstance(context).getGson().fromJson(col.getData(), NewsDetail.class);
            String title = news.title;
            String publishTime = DateUtil.format(col.getPublishTime());
            // newsType picks the block. Values 2 and 3 show llImg with a thumbnail in imgImg, 4
            // shows llVideo with a thumbnail in imgVideo, and any other value shows llWenzi with
            // no image. For example, newsType 4 hides llWenzi and llImg and loads the first image
            // URL into imgVideo.
            switch (news.newsType) {
                case 2:
                    holder.llWenzi.setVisibility(View.GONE);
                    holder.llImg.setVisibility(View.VISIBLE);
                    holder.llVideo.setVisibility(View.GONE);
                    holder.tvImgTitle.setText(title);
                    holder.tvImgTime.setText(publishTime);
                    // Only the first URL in imgUrl is used; UrlConfig.thumbWidth300Suffix is
                    // appended before Picasso loads it into imgImg.
                    ApiClient.getInstance(context).getPicasso().load(news.imgUrl.get(0) + UrlConfig.thumbWidth300Suffix).into(holder.imgImg);
                    break;
                case 3:
                    holder.llWenzi.setVisibility(View.GONE);
                    holder.llImg.setVisibility(View.VISIBLE);
                    holder.llVideo.setVisibility(View.GONE);
                    holder.tvImgTitle.setText(title);
                    holder.tvImgTime.setText(publishTime);
                    ApiClient.getInstance(context).getPicasso().load(news.imgUrl.get(0) + UrlConfig.thumbWidth300Suffix).into(holder.imgImg);
                    break;
                case 4:
                    holder.llWenzi.setVisibility(View.GONE);
                    holder.llImg.setVisibility(View.GONE);
                    holder.llVideo.setVisibility(View.VISIBLE);
                    holder.tvVideoTitle.setText(title);
                    holder.tvVideoTime.setText(publishTime);
                    ApiClient.getInstance(context).getPicasso().load(news.imgUrl.get(0) + UrlConfig.thumbWidth300Suffix).into(holder.imgVideo);
                    break;
                // Every value other than 2, 3 and 4 lands here, including 0 and 1.
                default:
                    holder.llWenzi.setVisibility(View.VISIBLE);
                    holder.llImg.setVisibility(View.GONE);
                    holder.llVideo.setVisibility(View.GONE);
                    holder.tvWenziTitle.setText(title);
                    holder.tvWenziTime.setText(publishTime);
                    break;
            }
        } catch (Exception e) {
            Logger.log("CommentAdapter", e.toString());
        } finally {
            // The icon's visibility follows the single adapter-wide showDelete flag, not anything
            // stored per entry.
            if (showDelete) {
                holder.ivDelItem.setVisibility(View.VISIBLE);
            } else {
                holder.ivDelItem.setVisibility(View.GONE);
            }

            // A new listener carrying this adapter and the current position is attached on every
            // bind, so a recycled view does not keep the position of the row it showed before.
            holder.ivDelItem.setOnClickListener(new CollectionDeleteClickListener(this, position));
        }

        return convertView;
    }

}
