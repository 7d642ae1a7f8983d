/*
 * Holds the views of one collection-list row: the llWenzi, llImg and llVideo blocks with their
 * title and time views, the two image views, and the delete icon ivDelItem. The constructor fills
 * every annotated field from the given row view, so all twelve are set once the holder exists.
 */
package com.ralrara.framework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrara.framework.R;

class CollectionAdapter$ViewHolder {
    @BindView(R.id.tv_wenzi_title)
    TextView tvWenziTitle;
    @BindView(R.id.tv_wenzi_time)
    TextView tvWenziTime;
    @BindView(R.id.ll_wenzi)
    LinearLayout llWenzi;
    @BindView(R.id.img_img)
    ImageView imgImg;
    @BindView(R.id.tv_img_title)
    TextView tvImgTitle;
    @BindView(R.id.tv_img_time)
    TextView tvImgTime;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.iv_del_item)
    ImageView ivDelItem;

    CollectionAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
