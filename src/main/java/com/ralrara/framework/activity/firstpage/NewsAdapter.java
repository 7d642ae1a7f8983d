/*
 * Feeds the news list into a RecyclerView and picks each row's layout from the item's newsType. A
 * text row shows title, summary and time. An image row shows a thumbnail, title, time and an
 * optional video badge. Rows with newsFlag 1 also get a channel tag. Every bound row gets a
 * NewsItemClickHandler carrying its position, which reads the same newsData when tapped to decide
 * where to navigate.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.News;
import com.ralrara.framework.util.DateUtil;

/**
 * 新闻信息流
 */
class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds every row. The item count, view type and binding all read newsData.newsLst directly, so
     * it must not be null.
     */
    public News.DATA.NewsItem newsData;
    public int viewType = 2; //2代表图片视图的样式,1代表文字样式
    /**
     * Supplies the Activity for layout inflation and image loading, and the click handler reads it
     * to start screens.
     */
    final FirstFragment fragment;


    public NewsAdapter(final FirstFragment fragment, News.DATA.NewsItem newsData) {
        this.fragment = fragment;
        this.newsData = newsData;
    }

    @Override
    public int getItemCount() {
        return newsData.newsLst.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns newsType itself as the view type, so onCreateViewHolder receives values such as
        // 1 or 4 and must map each one to a layout.
        return newsData.newsLst.get(position).newsType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsImageViewHolder) {
            final NewsImageViewHolder imageHolder = (NewsImageViewHolder) holder;
            try {
                // Loads the first image URL with UrlConfig.thumbWidth300Suffix appended. An empty
                // imgUrl list or a loading error is swallowed, so the rest of the row still binds.
                ApiClient.getInstance(this.fragment.getActivity()).getPicasso()
                        .load(this.newsData.newsLst.get(position).imgUrl.get(0) + UrlConfig.thumbWidth300Suffix)
                        .into(imageHolder.image);
            } catch (Exception e) {
            }
            // Flag 1 marks a channel item. The tag is hidden explicitly otherwise, because
            // recycled holders may still show it from an earlier row.
            if (this.newsData.newsLst.get(position).newsFlag == 1) {
                imageHolder.channelTag.setVisibility(View.VISIBLE);
                imageHolder.channelTag.setText(R.string.channel_type_text);
            } else {
                imageHolder.channelTag.setVisibility(View.GONE);
            }
            // Type 4 is the video item. It shows the play icon, and it shows the duration label
            // only when ext.time is present.
            if (this.newsData.newsLst.get(position).newsType == 4) {
                imageHolder.playIcon.setVisibility(View.VISIBLE);
                if (this.newsData.newsLst.get(position).ext != null && this.newsData.newsLst.get(position).ext.time != null) {
                    imageHolder.duration.setText(this.newsData.newsLst.get(position).ext.time);
                    imageHolder.duration.setVisibility(View.VISIBLE);
                }
            }
            imageHolder.title.setText(this.newsData.newsLst.get(position).title);
            imageHolder.time.setText(DateUtil.formatTime(this.newsData.newsLst.get(position).publishTime));
            // The position captured here is read at click time, so the listener is set again on
            // every bind to stay in step with the row.
            imageHolder.itemView.setOnClickListener(new NewsItemClickHandler(this, position));
        } else
            if (holder instanceof NewsTextViewHolder) {
            NewsTextViewHolder textHolder = (NewsTextViewHolder) holder;
            textHolder.title.setText(this.newsData.newsLst.get(position).title);
            textHolder.content.setText(this.newsData.newsLst.get(position).summary);
            textHolder.time.setText(DateUtil.formatTime(this.newsData.newsLst.get(position).publishTime));
            if (this.newsData.newsLst.get(position).newsFlag == 1) {
                textHolder.channelTag.setVisibility(View.VISIBLE);
                textHolder.channelTag.setText(R.string.channel_type_text);
            } else {
                textHolder.channelTag.setVisibility(View.GONE);
            }
            textHolder.itemView.setOnClickListener(new NewsItemClickHandler(this, position));
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 gets the text layout. Every other type, including 4 for video, is built
        // as an image row, which matches the instanceof checks in onBindViewHolder.
        if (viewType == 1) {
            //文字类型
            View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.new_item_text, parent, false);
            return new NewsTextViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.new_item_out, parent, false);
            return new NewsImageViewHolder(this, view);
        }
    }
}
