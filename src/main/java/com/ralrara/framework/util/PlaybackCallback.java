/*
 * Declares three playback-state notifications, playing, stopped and preparing, for listeners to
 * implement.
 */
package com.ralrara.framework.util;

public interface PlaybackCallback {
    void onPlaying();
    void onStopped();
    void onPreparing();
}
