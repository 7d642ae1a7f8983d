/*
 * When a live video item is tapped, requests that channel's live address from the hub user
 * endpoint and passes the result to a LiveAddressCallback holding this listener and the tapped
 * item.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.LiveAddress;
import com.ralrara.framework.model.LiveVideoBean;

import java.util.ArrayList;

class LiveItemClickListener implements LiveVideoItemClickListener {

    LiveItemClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    final LiveFragment fragment;

    @Override
    public void onItemClick(View view, LiveVideoBean.DATA.LiveVideoItemBean bean) {
        // The path values go in this order: the channel id, then the fixed values "3" and "watch".
        ArrayList<String> liveParams = new ArrayList<>();
        liveParams.add(bean.channelId);
        liveParams.add("3");
        liveParams.add("watch");
        ApiClient.getInstance(fragment.getActivity()).getPathTyped(UrlConfig.hubUserUrl, LiveAddress.class, liveParams, new LiveAddressCallback(this, bean));
    }
}
