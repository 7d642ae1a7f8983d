/*
 * Shows a mixed list of news items in a RecyclerView from an internal list. setItems replaces that
 * list and addItems extends it, and each change is followed by a full refresh. The RecyclerView
 * asks getItemViewType for each position, has onCreateViewHolder build a holder of the matching
 * kind, and then has onBindViewHolder fill it. Row clicks go to per-row listener objects built
 * from this adapter, the position and the item.
 */
package com.ralrara.framework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.News.DATA.NewsItem.NewsDetail;
import com.ralrara.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose view types are the items' newsType values: 1 for text, 2 for single
 * image, 4 for video. Type 3 and any other type get an empty row.
 */
public class RecommendNewsRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<NewsDetail> items;

    OnNewsItemClickListener listener;

    public RecommendNewsRvAdapter(Context context) {
        this.context = context;
        // The inflater is fetched from the system service once and reused for every holder this
        // adapter creates.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList<>();
    }

    public void setListener(OnNewsItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument leaves the current items untouched. Otherwise the old items are cleared and
     * the new ones appended, and the single refresh comes from addItems.
     */
    public void setItems(List<NewsDetail> news) {
        if (news != null) {
            if (items != null) {
                items.clear();
            }
            addItems(news);
        }
    }

    /**
     * Appends after the existing items instead of replacing them. A null argument is ignored and
     * triggers no refresh.
     */
    public void addItems(List<NewsDetail> news) {
        if (news != null) {
            items.addAll(news);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw newsType becomes the view type, so RecyclerView pools holders per newsType. A
        // value with no branch in onCreateViewHolder still gets an EmptyViewHolder.
        NewsDetail news = items.get(position);
        return news.newsType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch below is chosen by the holder's class, not by newsType, so each kind binds
        // only the views it actually has.
        NewsDetail news = items.get(position);
        if (holder instanceof RecommendNewsTextViewHolder) {
            ((RecommendNewsTextViewHolder) holder).title.setText(news.title);
            ((RecommendNewsTextViewHolder) holder).publishTime.setText(DateUtil.format(news.publishTime));
            ((RecommendNewsTextViewHolder) holder).layout.setOnClickListener(new NewsDetailClickListener(this, position, news));
        } else if (holder instanceof RecommendNewsSingleImgViewHolder) {
            ((RecommendNewsSingleImgViewHolder) holder).title.setText(news.title);
            ((RecommendNewsSingleImgViewHolder) holder).publishTime.setText(DateUtil.format(news.publishTime));
            // items.get(position) is the same item as news here. Only its first image URL is used,
            // with UrlConfig.thumbWidth300Suffix appended before Picasso loads it.
            ApiClient.getInstance(context).getPicasso().load(items.get(position).imgUrl.get(0) + UrlConfig.thumbWidth300Suffix).into(((RecommendNewsSingleImgViewHolder) holder).image);
            ((RecommendNewsSingleImgViewHolder) holder).layout.setOnClickListener(new NewsDetailOpenClickListener(this, position, news));
        } else if (holder instanceof EmptyViewHolder) {
            // nothing to bind
        } else if (holder instanceof RecommendNewsVideoViewHolder) {
            ((RecommendNewsVideoViewHolder) holder).thumbnail.setTag(holder);
            ((RecommendNewsVideoViewHolder) holder).title.setText(news.title);
            // The video row shows the first image URL as its thumbnail and news.ext.time in
            // widthText. Unlike the other two kinds, it sets no publish time.
            ApiClient.getInstance(context).getPicasso().load(items.get(position).imgUrl.get(0) + UrlConfig.thumbWidth300Suffix).into(((RecommendNewsVideoViewHolder) holder).thumbnail);
            ((RecommendNewsVideoViewHolder) holder).widthText.setText(news.ext.time);
            ((RecommendNewsVideoViewHolder) holder).layout.setOnClickListener(new PlayerClickListener(this, position, news));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, viewType 2 inflates item_news_single_img into a
        // RecommendNewsSingleImgViewHolder. Passing parent with false supplies layout params
        // without adding the view, which RecyclerView does itself.
        if (viewType == 1) {
            return new RecommendNewsTextViewHolder(this, inflater.inflate(R.layout.item_news_text, parent, false));
        } else if (viewType == 2) {
            return new RecommendNewsSingleImgViewHolder(this, inflater.inflate(R.layout.item_news_single_img, parent, false));
        } else if (viewType == 3) {
            // Type 3 gets a bare View created in code instead of an inflated layout.
            return new EmptyViewHolder(new View(context));
        } else if (viewType == 4) {
            return new RecommendNewsVideoViewHolder(this, inflater.inflate(R.layout.item_news_video, parent, false));
        }
        // Fallback for any newsType other than 1 to 4, so an unknown type still gets a holder.
        return new EmptyViewHolder(new View(context));
    }


}
