/*
 * Feeds an AdapterView with comment items and picks one of two row layouts by the type string
 * given at construction. getView inflates a row only when no recycled view is offered and keeps
 * the holder on that view's tag. It then sets the author, content and formatted date of the
 * comment at the requested position.
 */
package com.ralrara.framework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrara.framework.R;
import com.ralrara.framework.model.CommentBean.Data.CommentItem;
import com.ralrara.framework.util.DateUtil;
import com.app.util.Logger;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private Context context;
    private List<CommentItem> comments;
    /**
     * Only the exact value "complexType" selects item_comment. Any other value, including null,
     * selects item_comment_single.
     */
    private String type = "";

    public CommentAdapter(Context context, List<CommentItem> comments, String type) {
        this.context = context;
        this.comments = comments;
        this.type = type;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so rows already shown
     * change only when the caller next triggers a refresh.
     */
    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentAdapter$ViewHolder holder = null;
        if (convertView == null) {
            // The layout is chosen only at inflation. Recycled rows keep their original layout,
            // which stays consistent because type is assigned only in the constructor.
            if ("complexType".equals(type)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_single, null);
            }
            holder = new CommentAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentAdapter$ViewHolder) convertView.getTag();
        }

        // If any of the three setters throws, the exception is logged and the rest of that row
        // keeps the values it had when it was recycled.
        try {
            holder.tvUsername.setText(comments.get(position).commentAuthor);
            holder.tvContent.setText(comments.get(position).commentContent);
            holder.tvTime.setText(DateUtil.format(comments.get(position).commentDate));
        } catch (Exception e) {
            Logger.log("CommentAdapter", e.toString());
        }

        return convertView;
    }
}
