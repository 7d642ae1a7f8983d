/*
 * Holds the text view tvContent and the delete icon imgDel of one search-history row; the
 * constructor binds both from the given row view.
 */
package com.ralrara.framework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrara.framework.R;

class SearchAdapter$ViewHolder {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_del)
    ImageView imgDel;

    SearchAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
