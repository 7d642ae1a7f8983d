/*
 * Reads the news of category 1 aloud through SpeechActivity and the shared NewsSpeaker singleton.
 * The screen's play and pause buttons and its current title are checked against the speaker's
 * index, speaking flag and list. Pause, resume, loading the next page and a synthesis error run in
 * order on one screen, and each step depends on the state the previous one left.
 */
package com.ralrara.framework.activity.video;

import android.content.Intent;
import android.view.View;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.util.NewsSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static com.ralrara.framework.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SpeechActivityTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    @Test
    public void readsACategoryAloudWithPauseAndResume() {
        Robolectric.setupActivity(MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeechActivity.class).putExtra("categoryId", "1");
        final SpeechActivity speech = Robolectric.buildActivity(SpeechActivity.class, intent).setup().get();
        final NewsSpeaker speaker = NewsSpeaker.getInstance();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The pause button shows once reading has begun, so the first title is the current
                // one.
                return speech.ivPause.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(speaker.newsList.get(0).title, speech.tvCurrent.getText().toString());

        click(speech.ivPause);
        assertFalse(speaker.speaking);
        // A minute of idle while paused must not move on to the next item.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(0, speaker.currentIndex);
        assertEquals(View.VISIBLE, speech.ivPlay.getVisibility());

        // Resuming goes on with the next item, index 1, not the one that was paused.
        click(speech.ivPlay);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll idles for a second, so the synthesizer's queued callbacks can run and
                // the speaker can advance.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return speaker.currentIndex == 1 && speaker.speaking
                        && speaker.newsList.get(1).title.contentEquals(speech.tvCurrent.getText());
            }
        });

        // 换一批 reads the category's next page.
        final String firstBatch = speaker.newsList.get(0).title;
        click(speech.tvChange);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The next page holds four items, and reading restarts at its first title.
                return !speaker.newsList.get(0).title.equals(firstBatch) && speaker.newsList.size() == 4
                        && speaker.newsList.get(0).title.contentEquals(speech.tvCurrent.getText());
            }
        });

        // A synthesis that ends with an error (e.g. no network) stops the play state.
        SpeechSynthesizer.failWith(new SpeechError("网络连接失败"));
        // The failure is delivered once the looper runs; after it the speaker is stopped and play
        // is offered again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertFalse(speaker.speaking);
        assertEquals(View.VISIBLE, speech.ivPlay.getVisibility());
    }
}
