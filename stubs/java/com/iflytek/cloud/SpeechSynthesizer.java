// Stand-in for iFlytek speech synthesis (com.iflytek.cloud, not served). A plain synthesizer
// that speaks nothing aloud: startSpeaking reports onSpeakBegin, then progress through the text
// in ten steps and onCompleted(null), on the main thread, taking MS_PER_CHAR per character of
// text. pauseSpeaking/resumeSpeaking hold and continue that progress; stopSpeaking drops it.
// failWith (a test's own call) makes the synthesis under way end at its next step with that error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    /** Time taken to speak one character (about five Chinese characters a second). */
    public static final int MS_PER_CHAR = 200;
    private static final int STEPS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private String text;
    private SynthesizerListener listener;
    private int step;
    private boolean paused;
    private static SpeechError error;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            step++;
            int endPos = text.length() * step / STEPS;
            listener.onBufferProgress(step * 100 / STEPS, 0, endPos, null);
            listener.onSpeakProgress(step * 100 / STEPS, 0, endPos);
            if (step < STEPS && error == null) {
                handler.postDelayed(this, stepDelay());
            } else {
                SynthesizerListener done = listener;
                SpeechError failed = error;
                text = null;
                listener = null;
                error = null;
                done.onCompleted(failed);
            }
        }
    };

    public static void failWith(SpeechError e) {
        error = e;
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (initListener != null) {
            initListener.onInit(0);
        }
        return new SpeechSynthesizer();
    }

    /**
     * Values are stored but never read, so speed, volume or voice change nothing here, unlike the
     * engine, where speed changes how long speaking takes.
     */
    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        stopSpeaking();
        this.text = text;
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
                if (!paused) {
                    handler.postDelayed(next, stepDelay());
                }
            }
        });
        return 0;
    }

    public void pauseSpeaking() {
        if (listener != null && !paused) {
            paused = true;
            handler.removeCallbacks(next);
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (listener != null && paused) {
            paused = false;
            listener.onSpeakResumed();
            handler.postDelayed(next, stepDelay());
        }
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        text = null;
        listener = null;
        step = 0;
        paused = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }

    private long stepDelay() {
        return (long) text.length() * MS_PER_CHAR / STEPS;
    }
}
