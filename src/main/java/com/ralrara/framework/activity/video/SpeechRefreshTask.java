/*
 * Pull-to-refresh task for the speech screen that stops speech, redraws the list, hides the
 * spinner and then requests news again.
 */
package com.ralrara.framework.activity.video;

import com.ralrara.framework.util.NewsSpeaker;

class SpeechRefreshTask implements Runnable {

    SpeechRefreshTask(SpeechActivity activity) {
        this.activity = activity;
    }

    final SpeechActivity activity;

    @Override
    public void run() {
        NewsSpeaker.getInstance().stop();
        activity.adapter.notifyDataSetChanged();
        activity.swipeContainer.setRefreshing(false);
        activity.loadNews();
    }
}
