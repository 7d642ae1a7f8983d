/*
 * Handles each countdown message the same way whatever its code: finishes the text once
 * host.endTimeMillis has passed, waits out a last partial interval without redrawing, and
 * otherwise redraws and schedules the next tick.
 */
package com.ralrara.framework.widgit;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class TextCountdownHandler extends Handler{
    final CountdownHelper host;

    TextCountdownHandler(CountdownHelper host) {
        this.host = host;

    }
    @Override
    public void handleMessage(final Message msg) {

        synchronized (host) {
            final long millisLeft = host.endTimeMillis - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                host.finishCaptchaTextView();
            } else if (millisLeft < host.intervalMillis) {
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                final long lastTickStart = SystemClock.elapsedRealtime();
                host.updateCaptchaTextView(millisLeft);

                // With interval 1000, an update taking 30 ms gives delay 970; one taking 2300 ms
                // gives -1300, raised to 700.
                long delay = lastTickStart + host.intervalMillis - SystemClock.elapsedRealtime();
// special case: the update took more than interval, skip to next interval
                while (delay < 0) delay += host.intervalMillis;
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }

    }
}
