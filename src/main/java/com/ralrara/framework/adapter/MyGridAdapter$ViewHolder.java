/*
 * Holds the icon view itemShare and the title view itemTitle of one share-grid cell; the
 * constructor binds both from the given cell view.
 */
package com.ralrara.framework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrara.framework.R;

class MyGridAdapter$ViewHolder {
    @BindView(R.id.item_share)
    ImageView itemShare;
    @BindView(R.id.item_title)
    TextView itemTitle;

    MyGridAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
