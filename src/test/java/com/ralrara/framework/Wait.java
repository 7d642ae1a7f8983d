/*
 * Test helpers for Robolectric's paused main looper. click fires a click and flushes what it
 * posted, and until alternates looper flushes with condition checks for up to 10 seconds.
 */
package com.ralrara.framework;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until a condition holds, for work that answers from another thread. */
public final class Wait {

    private Wait() {
    }

    /**
     * Clicks and runs what the click posted, so ButterKnife's debounce is ready for the next click
     * (a debounce left pending at a test's end would swallow the next test's first click).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void until(Callable<Boolean> condition) {
        // The deadline is wall-clock time, 10 s from now.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in 10 s");
                }
                // The real sleep gives other threads time to post their results; the looper itself
                // moves only when it is idled.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // fail throws AssertionError, an Error, so it passes through this catch unwrapped;
            // only the condition's exceptions and interrupts are wrapped.
            throw new AssertionError(e);
        }
    }
}
