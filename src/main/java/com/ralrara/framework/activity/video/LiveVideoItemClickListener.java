/*
 * Callback for a tapped live-video row, given the clicked view and the item it shows.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import com.ralrara.framework.model.LiveVideoBean;

public interface LiveVideoItemClickListener {
    void onItemClick(View view, LiveVideoBean.DATA.LiveVideoItemBean item);
}
