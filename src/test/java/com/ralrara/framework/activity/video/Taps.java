package com.ralrara.framework.activity.video;

import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** Taps a view and idles the main looper, which re-enables ButterKnife's debounced clicks. */
final class Taps {
    private Taps() {
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
