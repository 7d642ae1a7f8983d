/*
 * Tap handler for a speech list title that tells the NewsSpeaker singleton to start reading at
 * that row's position, captured when the row was drawn.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import com.ralrara.framework.util.NewsSpeaker;

class SpeechItemClickListener implements View.OnClickListener {
    SpeechItemClickListener(SpeechAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final SpeechAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        NewsSpeaker.getInstance().startAt(position);
    }
}
