package com.ralrara.framework.activity.video;

class ProgressTicker implements Runnable {
    ProgressTicker(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;

    // refreshes the progress display and schedules itself again after a second
    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(0);
        try {
            // An exception here is swallowed, and the one-second cycle then stops.
            activity.uiHandler.postDelayed(this, 1000);
        } catch (Exception e) {
        }
    }
}
