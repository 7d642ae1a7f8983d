/*
 * Holds the imgHead, tvUsername, tvContent and tvTime views of one comment row, and the
 * constructor binds all four annotated fields from the given row view.
 */
package com.ralrara.framework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrara.framework.R;

class CommentAdapter$ViewHolder {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    CommentAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
