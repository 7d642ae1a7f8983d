package com.ralrara.framework.widgit;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class ButtonCountdownHandler extends Handler {
    final CountdownHelper host;

    ButtonCountdownHandler(CountdownHelper host) {
        this.host = host;

    }

    @Override
    public void handleMessage(Message msg) {
        // Holds the helper's lock, the same one start() takes while setting endTimeMillis.
        synchronized (host) {
            final long millisLeft = host.endTimeMillis - SystemClock.elapsedRealtime();

            if (millisLeft <= 0) {
                host.resetCaptchaButton();
            } else if (millisLeft < host.intervalMillis) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                final long lastTickStart = SystemClock.elapsedRealtime();
                host.updateCaptchaButton(millisLeft);

                // take into account the time the update took to execute
                long delay = lastTickStart + host.intervalMillis - SystemClock.elapsedRealtime();

                // special case: the update took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += host.intervalMillis;

                // With a 1000 ms interval, a 30 ms update gives a 970 ms delay; a 2500 ms update
                // gives -1500, raised to 500.
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
