/*
 * Hides LivePlayerActivity's control layout and play button on every message it handles, whatever
 * the message's what or contents.
 */
package com.ralrara.framework.activity.video;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideControlsHandler extends Handler {
    final LivePlayerActivity activity;

    HideControlsHandler(LivePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.controlLayout.setVisibility(View.GONE);
        activity.ivPlay.setVisibility(View.GONE);
    }
}
