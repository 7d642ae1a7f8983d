/*
 * Shows share targets in a RecyclerView, where each ShareBean supplies an image resource and a
 * title string resource. onCreateViewHolder inflates item_share rows into ShareHolder, whose
 * fields ButterKnife binds. onBindViewHolder fills them and attaches a SocialShareClickListener
 * that reports taps through the listener field. replaceItems and addItems change the items, and
 * each ends in a full notifyDataSetChanged.
 */
package com.ralrara.framework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;
import com.ralrara.framework.model.ShareBean;
import com.ralrara.framework.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class SocialShareRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private LayoutInflater inflater;
    private List<ShareBean> items;
    /**
     * Package-visible so SocialShareClickListener can read it. It may be null, in which case taps
     * are dropped.
     */
    OnSocialShareItemClickListener listener;



    public SocialShareRvAdapter(Context context)
    {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new ArrayList<>();
    }

    public void setListener(OnSocialShareItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument leaves the current items untouched. Otherwise the old items are cleared and
     * the new ones appended, so passing an empty list empties the adapter.
     */
    public void replaceItems(List<ShareBean> items) {
        if (items == null)
            return;

        if (this.items != null)
            this.items.clear();

        addItems(items);
    }

    public void addItems(List<ShareBean> items) {
        if (items == null)
            return;

        // Elements are added to the adapter's own list, so later changes to the argument list do
        // not alter what is shown.
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ShareBean item = items.get(position);
        ((ShareHolder) holder).shareLayout.setOnClickListener(new SocialShareClickListener(this,position));
        ((ShareHolder) holder).itemShareIv.setBackgroundResource(item.img);
        ((ShareHolder) holder).itemTitleTv.setText(this.context.getString(item.title));
        // The "isDayNight" preference is read on every bind, so rows rebound after it changes pick
        // up the new color. True selects gray_a9a9aa and false black_28292d.
        if(PreferenceHelper.getInstance(context).getBoolean("isDayNight",false)){
            ((ShareHolder) holder).itemTitleTv.setTextColor(context.getResources().getColor(R.color.gray_a9a9aa));
        }else {
            ((ShareHolder) holder).itemTitleTv.setTextColor(context.getResources().getColor(R.color.black_28292d));
        }

    }

    /**
     * Every row uses the item_share layout, and viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.item_share, parent, false);
        return new ShareHolder(view);
    }

    /**
     * 分享Holder
     */
    static class ShareHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_share)
        ImageView itemShareIv;
        @BindView(R.id.item_title)
        TextView itemTitleTv;
        @BindView(R.id.share_item_llayout)
        ColorLinearLayout shareLayout;

        ShareHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
