/*
 * Feeds an AdapterView with search history strings, one row each holding the text and a delete
 * icon. getView reuses the holder kept on a recycled view's tag. It attaches a delete listener
 * built from this adapter and the row's position, then sets the row text.
 */
package com.ralrara.framework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrara.framework.R;
import com.app.util.Logger;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, so strings the caller adds or removes appear once the adapter is
     * refreshed.
     */
    List<String> history;

    public SearchAdapter(Context context, List<String> history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchAdapter$ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, null);
            holder = new SearchAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchAdapter$ViewHolder) convertView.getTag();
        }

        try {
            // A new listener is attached on every bind, so a recycled row does not keep the
            // position of the row it showed before.
            holder.imgDel.setOnClickListener(new SearchItemDeleteClickListener(this, position));
        } catch (Exception e) {
            Logger.log("SearchAdapter", e.toString());
        }
        // This step runs outside the try block, so an exception here, such as an out-of-range
        // position, reaches the caller instead of being logged.
        holder.tvContent.setText(history.get(position));

        return convertView;
    }
}
