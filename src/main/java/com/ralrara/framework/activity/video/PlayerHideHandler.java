/*
 * Hides the player's controls when a message arrives; the message is not inspected, so any message
 * sent to this handler hides both controlLayout and ivPlay.
 */
package com.ralrara.framework.activity.video;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PlayerHideHandler extends Handler {
    final PlayerActivity activity;

    PlayerHideHandler(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.controlLayout.setVisibility(View.GONE);
        activity.ivPlay.setVisibility(View.GONE);
    }
}
