package com.ralrara.framework.activity.video;

import android.content.Intent;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LiveAddress;
import com.ralrara.framework.model.LiveVideoBean;
import com.ralrara.framework.model.News;
import com.ralrara.framework.util.ToastUtils;

/**
 * The field named listener holds the LiveItemClickListener. listener.fragment is what starts the
 * player activity.
 */
class LiveAddressCallback implements ResultListener<Object> {
    final LiveItemClickListener listener;
    final LiveVideoBean.DATA.LiveVideoItemBean channel;

    LiveAddressCallback(LiveItemClickListener liveItemClickListener, LiveVideoBean.DATA.LiveVideoItemBean channel) {
        this.listener = liveItemClickListener;
        this.channel = channel;
    }

    @Override
    public void onSuccess(Object response) {
        LiveAddress liveAddress = (LiveAddress) response;
        // A reply that arrives after the user has left the screen opens nothing.
        if (listener.fragment.getActivity() == null) {
            return;
        }
        // On success the stream url goes to LivePlayerActivity under "url". On failure nothing
        // opens, and only a toast shows.
        Intent intent = new Intent(listener.fragment.getActivity(), LivePlayerActivity.class);
        intent.putExtra("url",
                liveAddress.data.url);
        // The channel goes on as "data", a news item whose id is the channel id.
        News.DATA.NewsItem.NewsDetail news = new News.DATA.NewsItem.NewsDetail();
        news.id = Long.parseLong(channel.channelId);
        intent.putExtra("data", ApiClient.getInstance(listener.fragment.getActivity()).getGson().toJson(news));
        listener.fragment.startActivity(intent);
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
