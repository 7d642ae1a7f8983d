package com.ralrara.framework.activity.video;

import android.content.Intent;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LiveAddress;
import com.ralrara.framework.util.ToastUtils;

/**
 * The field named fragment holds the LiveItemClickListener. fragment.fragment is what starts the
 * player activity.
 */
class LiveAddressCallback implements ResultListener<Object> {
    final LiveItemClickListener fragment;

    LiveAddressCallback(LiveItemClickListener liveItemClickListener) {
        this.fragment = liveItemClickListener;
    }

    @Override
    public void onSuccess(Object response) {
        LiveAddress liveAddress = (LiveAddress) response;
        // On success the stream url goes to LivePlayerActivity under "url". On failure nothing
        // opens, and only a toast shows.
        Intent intent = new Intent(fragment.fragment.getActivity(), LivePlayerActivity.class);
        intent.putExtra("url",
                liveAddress.data.url);
        fragment.fragment.startActivity(intent);
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
