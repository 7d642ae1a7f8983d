/*
 * Feeds a grid with share entries, each naming an image resource id and a string resource id.
 * getView builds a cell and decodes the image resource into the icon view. It then resolves the
 * title from the context's resources and sets it as text.
 */
package com.ralrara.framework.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrara.framework.R;
import com.ralrara.framework.model.ShareBean;

import java.util.List;

public class MyGridAdapter extends BaseAdapter {
    private Context context;
    private List<ShareBean> shares;

    public MyGridAdapter(Context context, List<ShareBean> shares) {
        this.context = context;
        this.shares = shares;
    }

    @Override
    public int getCount() {
        return shares.size();
    }

    @Override
    public Object getItem(int position) {
        return shares.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyGridAdapter$ViewHolder holder = null;
        // Always inflates a fresh item view; recycled views are not reused.
        if (true) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_share, null);
            holder = new MyGridAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyGridAdapter$ViewHolder) convertView.getTag();
        }

        // Both values are Android resource ids stored as ints. Zero is never a valid resource id,
        // so the checks below skip an image or title that was left unset.
        int img = shares.get(position).img;
        int title = shares.get(position).title;
        // When img is zero, itemShare stays as the layout defines it. For example, an entry with
        // img 0 and a valid title id shows only its text.
        if (img != 0) {
            holder.itemShare.setImageBitmap(BitmapFactory.decodeResource
                    (context.getResources(), shares.get(position).img));
        }
        // Resolving the title through context.getString means the text follows the device's
        // current locale resources.
        if (title != 0) {
            holder.itemTitle.setText(context.getString(shares.get(position).title));
        }

        return convertView;
    }
}
