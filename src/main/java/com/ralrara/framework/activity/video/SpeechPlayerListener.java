/*
 * Keeps the speech screen in step with NewsSpeaker playback: stopped shows the play button,
 * playing shows pause, and both show the current item's title. Preparing redraws the list so the
 * highlight moves.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import com.ralrara.framework.util.NewsSpeaker;
import com.ralrara.framework.util.PlaybackCallback;

class SpeechPlayerListener implements PlaybackCallback {
    SpeechPlayerListener(SpeechActivity activity) {
        this.activity = activity;
    }
    final SpeechActivity activity;

    @Override
    public void onStopped() {
        activity.ivPlay.setVisibility(View.VISIBLE);
        activity.ivPause.setVisibility(View.INVISIBLE);
        // currentIndex must point inside newsList whenever this callback fires, or get throws.
        activity.tvCurrent.setText(NewsSpeaker.getInstance().newsList.get(NewsSpeaker.getInstance().currentIndex).title);
    }

    @Override
    public void onPlaying() {
        activity.ivPlay.setVisibility(View.INVISIBLE);
        activity.ivPause.setVisibility(View.VISIBLE);
        activity.tvCurrent.setText(NewsSpeaker.getInstance().newsList.get(NewsSpeaker.getInstance().currentIndex).title);
    }

    @Override
    public void onPreparing() {
        activity.adapter.notifyDataSetChanged();
    }
}
