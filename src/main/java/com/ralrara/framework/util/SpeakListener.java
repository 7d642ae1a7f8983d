/*
 * Drives NewsSpeaker's playlist from synthesizer events and copies the play state into its
 * speaking flag and its PlaybackCallback. When a piece finishes without error, it either speaks
 * the next chunk or moves to the next news item. After the last item it resets currentIndex to 0
 * and reports onStopped. An error stops the sequence without moving forward.
 */
package com.ralrara.framework.util;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

class SpeakListener implements SynthesizerListener {
    final NewsSpeaker owner;

    SpeakListener(NewsSpeaker speaker) {
        super();
        this.owner = speaker;
    }
    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }
    @Override
    public void onCompleted(SpeechError error) {
        if (error == null) {
            // Example with 3 chunks: finishing chunk 0 or chunk 1 speaks the next one. Finishing
            // chunk 2 makes chunkIndex equal to the size 3, so the chunk state is cleared and the
            // next item is loaded.
            if (this.owner.chunked) {
                this.owner.chunkIndex++;
                if (this.owner.chunkIndex == this.owner.chunks.size()) {
                    this.owner.chunkIndex = 0;
                    this.owner.chunked = false;
                    this.owner.currentIndex++;
                    // Reaching the end of the list ends playback instead of looping, and
                    // currentIndex returns to 0 so a later start begins at the first item.
                    if (this.owner.currentIndex == this.owner.newsList.size()) {
                        this.owner.currentIndex = 0;
                        if (this.owner.callback != null) {
                            this.owner.callback.onStopped();
                        }
                    } else {
                        try {
                            this.owner.loadCurrentNews();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // A stored piece is at most 300 characters, so speak sends it straight to
                        // the synthesizer and does not rebuild the chunk list.
                        this.owner.speak(this.owner.chunks.get(this.owner.chunkIndex));
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                }
            } else {
                ++this.owner.currentIndex;
                if (this.owner.currentIndex == this.owner.newsList.size()) {
                    this.owner.currentIndex = 0;
                    if (this.owner.callback != null) {
                        this.owner.callback.onStopped();
                    }
                } else {
                    try {
                        this.owner.loadCurrentNews();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // On an error, currentIndex and chunkIndex stay as they are, so the failed piece is
            // neither skipped nor retried here.
            this.owner.speaking=false;
            if (this.owner.callback != null) {
                this.owner.callback.onStopped();
            }
        }
    }
    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle extras) {
    }

    @Override
    public void onSpeakBegin() {
        // speaking changes only when a callback is registered; without one, it keeps its last
        // value.
        if (this.owner.callback != null) {
            this.owner.callback.onPlaying();
            this.owner.speaking=true;
        }
    }
    @Override
    public void onSpeakPaused() {
        if (this.owner.callback != null) {
            // The callback interface has no pause event, so a pause is reported to it as
            // onStopped.
            this.owner.callback.onStopped();
            this.owner.speaking=false;
        }
    }
    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
    }
    @Override
    public void onSpeakResumed() {
        if (this.owner.callback != null) {
            this.owner.callback.onPlaying();
            this.owner.speaking=true;
        }
    }
}
