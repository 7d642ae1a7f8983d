/*
 * Tests a CountdownHelper on Robolectric's paused main looper, moving fake time forward to check
 * the text each tick writes, and that a reset stops later ticks and leaves the view enabled.
 */
package com.ralrara.framework.widgit;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountdownHelperTest {

    @Test
    public void resetStopsTheTicks() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        CountdownHelper helper = new CountdownHelper(61000L, 1000L, RuntimeEnvironment.getApplication(), text);
        helper.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 61000 ms in all with 1000 ms ticks, so after 3 s of fake time 61 − 3 = 58 seconds
        // remain.
        assertEquals("58秒后重发", text.getText().toString());

        helper.resetCaptchaTextView();
        // Idling 5 more seconds shows that no tick left over from the countdown overwrites the
        // reset text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("重新获取", text.getText().toString());
        assertTrue(text.isEnabled());
    }
}
