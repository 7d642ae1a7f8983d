/*
 * Receives the video address for the player screen, stores it in the activity's videoUrl and
 * starts playback. A failed request only shows a no-network toast and does not start playback.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.app.util.Logger;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.PointVideoBean;
import com.ralrara.framework.util.ToastUtils;

class VideoUrlCallback implements ResultListener<Object> {
    VideoUrlCallback(PlayerActivity activity) {
        this.activity = activity;
    }
    final PlayerActivity activity;
    @Override
    public void onSuccess(Object result) {
        PointVideoBean videoUrlBean = (PointVideoBean) result;
        if(videoUrlBean.data.url == null ){
            activity.videoUrl = "http://";
        }else {
            activity.videoUrl = videoUrlBean.data.url;
            Logger.error("PlayerActivity","视频url=" + activity.videoUrl);
        }
        activity.startPlayback();
    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }

}
