/*
 * Binds the news items of one label (label.arrNews) into a RecyclerView. getItemViewType returns
 * each item's raw newsType, and onCreateViewHolder turns type 1 into a TextNewsViewHolder and any
 * other type into an ImageNewsViewHolder. onBindViewHolder fills that holder and attaches a click
 * listener carrying this adapter and the position. The listeners read label and fragment at click
 * time, so replacing label changes what a later click opens.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.LableBean.DATA.LableItem;
import com.ralrara.framework.util.DateUtil;

class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public int type = 2;
	/**
	 * label and its arrNews must be non-null before the RecyclerView asks for the item count.
	 */
	public LableItem label;
	final FirstFragment fragment;

	public NewsListAdapter(final FirstFragment fragment, final LableItem label) {
		this.fragment = fragment;
		this.label = label;
	}

	@Override
	public int getItemCount() {
		return label.arrNews.size();
	}

	@Override
	public int getItemViewType(final int position) {
		// For example, newsType 1 gives a text row, while newsType 4 or any other value gives an
		// image row.
		return label.arrNews.get(position).newsType;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder,
								 final int position) {
		if (holder instanceof ImageNewsViewHolder) {
			final ImageNewsViewHolder imageHolder = (ImageNewsViewHolder) holder;
			// Only the first image URL is used, with UrlConfig.thumbWidth300Suffix appended. A null or
			// empty imgUrl throws into the catch below.
			try {
				ApiClient.getInstance(fragment.getActivity())
						.getPicasso()
						.load(label.arrNews.get(position).imgUrl.get(0)
								+ UrlConfig.thumbWidth300Suffix).into(imageHolder.newsImage);
			} catch (final Exception e) {
				// a missing or broken image leaves the placeholder
			}
			// The label is hidden explicitly for other values because a recycled holder may still
			// show it from an earlier item.
			if (label.arrNews.get(position).newsFlag == 1) {
				imageHolder.channelTypeText.setVisibility(View.VISIBLE);
				imageHolder.channelTypeText.setText(R.string.channel_type_text);
			} else {
				imageHolder.channelTypeText.setVisibility(View.GONE);
			}
			if (label.arrNews.get(position).newsType == 4) {
				imageHolder.playIcon.setVisibility(View.VISIBLE);
				if (label.arrNews.get(position).ext != null
						&& label.arrNews.get(position).ext.time != null) {
					imageHolder.durationText.setText(label.arrNews.get(position).ext.time);
					imageHolder.durationText.setVisibility(View.VISIBLE);
				}
			}
			imageHolder.titleText.setText(label.arrNews.get(position).title);
			imageHolder.timeText
					.setText(DateUtil.format(label.arrNews.get(position).publishTime));
			// A new listener is attached on every bind and holds the position of that bind.
			imageHolder.itemView
					.setOnClickListener(new NewsImageItemClickListener(this,
							position));


		} else if (holder instanceof TextNewsViewHolder) {
			final TextNewsViewHolder textHolder = (TextNewsViewHolder) holder;
			textHolder.titleText.setText(label.arrNews.get(position).title);
			textHolder.contentText.setText(label.arrNews.get(position).summary);
			textHolder.timeText
					.setText(DateUtil.format(label.arrNews.get(position).publishTime));
			if (label.arrNews.get(position).newsFlag == 1) {
				textHolder.channelTypeText.setVisibility(View.VISIBLE);
				textHolder.channelTypeText.setText(R.string.channel_type_text);
			} else {
				textHolder.channelTypeText.setVisibility(View.GONE);
			}
			textHolder.itemView
					.setOnClickListener(new NewsTextItemClickListener(this,
							position));

		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			final ViewGroup parent, final int type) {

		// Any type other than 1, including unknown values, falls to the image layout, which
		// matches the holder check in onBindViewHolder.
		return type == 1 ? new TextNewsViewHolder(this, LayoutInflater.from(
				fragment.getActivity()).inflate(R.layout.new_item_text, parent,
				false)) : new ImageNewsViewHolder(this, LayoutInflater.from(
				fragment.getActivity()).inflate(R.layout.new_item_out, parent,
				false));

	}

}
