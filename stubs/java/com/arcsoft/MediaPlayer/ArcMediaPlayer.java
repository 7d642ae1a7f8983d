// Stand-in for the ArcSoft video player (com.arcsoft.MediaPlayer, not served). A plain player
// that decodes nothing: prepareAsync reports the video size and onPrepared on the main thread
// (onError instead when no address was given); start/pause keep the play state; the position
// moves with elapsed time (SystemClock.uptimeMillis) while playing, over a fixed DURATION_MS;
// seekTo moves it; reaching the end stops playback and reports onCompletion.
package com.arcsoft.MediaPlayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Map;

public class ArcMediaPlayer {
    /** The length of every source. */
    public static final int DURATION_MS = 60000;
    /**
     * Every source reports this size here, where a real player reports the decoded video's own
     * dimensions.
     */
    public static final int VIDEO_WIDTH = 1280;
    public static final int VIDEO_HEIGHT = 720;
    /** The onError code for a source that cannot be played. */
    public static final int MEDIA_ERROR_UNKNOWN = 1;

    public interface OnCompletionListener {
        void onCompletion(ArcMediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(ArcMediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(ArcMediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(ArcMediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(ArcMediaPlayer mp, int width, int height);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnPreparedListener onPreparedListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    /** The position when playback last started or was moved. */
    private int basePosition;
    private long startedAt;

    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            playing = false;
            basePosition = DURATION_MS;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(ArcMediaPlayer.this);
            }
        }
    };

    public ArcMediaPlayer() {
    }

    public void setConfigFile(Context context, String path) {
    }

    public void setConfig(int key, int value) {
    }

    public void setDisplayRect(int left, int top, int width, int height) {
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        dataSource = path;
    }

    /**
     * Preparation here always succeeds one main-looper turn later for any non-empty address, with
     * no network or decoding, where a real player fails on sources it cannot reach or play.
     */
    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dataSource == null || dataSource.length() == 0) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(ArcMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                    }
                    return;
                }
                prepared = true;
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(ArcMediaPlayer.this, VIDEO_WIDTH, VIDEO_HEIGHT);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(ArcMediaPlayer.this);
                }
            }
        });
    }

    /** Ignored until the source is prepared. */
    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (basePosition >= DURATION_MS) {
            basePosition = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, DURATION_MS - basePosition);
    }

    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(end);
        }
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        prepared = false;
        playing = false;
        basePosition = 0;
    }

    public void release() {
        reset();
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onPreparedListener = null;
        onVideoSizeChangedListener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int msec) {
        boolean wasPlaying = playing;
        pause();
        basePosition = Math.max(0, Math.min(msec, DURATION_MS));
        if (wasPlaying) {
            start();
        }
    }

    public int getDuration() {
        return dataSource != null ? DURATION_MS : 0;
    }

    public int getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        return (int) Math.min(DURATION_MS, basePosition + SystemClock.uptimeMillis() - startedAt);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }
}
