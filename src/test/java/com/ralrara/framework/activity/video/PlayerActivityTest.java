/*
 * Drives the video player screen against the stub server's video 15 under Robolectric. Each test
 * opens the player with that item as its "data" extra, waits for preparation, and then acts on the
 * views and the player object. The tests check playback timing, the mapping between the seek bar's
 * thousandths and milliseconds, a swapped-in player with its own length, switching to a related
 * video inside the same screen, and sending a comment. Time only moves when a test idles the main
 * looper, so positions are read before and after each idle.
 */
package com.ralrara.framework.activity.video;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import com.arcsoft.MediaPlayer.ArcMediaPlayer;
import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.loginOrRegister.Accounts;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    static {
        // Runs once before any test of the class, so the player's requests are answered from the
        // first test on.
        stubs.Stubs.ensureStarted();
    }

    /** The stub's video 15, as the lists hand it to the player. */
    private static final String VIDEO = "{\"id\":15,\"categoryId\":4,\"newsType\":4,\"title\":\"航天员出舱活动全程回顾\","
            + "\"tags\":[\"航天\"],\"ext\":{\"resourceId\":\"res-15\",\"time\":\"03:25\"},\"imgUrl\":[]}";

    /**
     * setup() takes the activity through create, start and resume, which begins preparing the
     * source; the player is returned only once its prepared flag is set.
     */
    private static PlayerActivity openPrepared() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("data", VIDEO);
        final PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player.prepared;
            }
        });
        return player;
    }

    @Test
    public void playsPausesAndSeeks() {
        PlayerActivity player = openPrepared();
        // The URL is built from ext.resourceId of the data extra (res-15), not from the item's id.
        assertTrue(player.videoUrl, player.videoUrl.endsWith("/media/res-15.mp4"));

        click(player.ivPlay);
        assertTrue(player.mediaPlayer.isPlaying());
        // The host's clock can pass the end of an idle: a frame that a view asks for then (say,
        // for a related-news answer that comes late) moves it on by Robolectric's frame delay, 15
        // ms. So the position is measured against the time that actually passed.
        int startedAt = player.mediaPlayer.getCurrentPosition();
        long before = SystemClock.uptimeMillis();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(startedAt + SystemClock.uptimeMillis() - before, player.mediaPlayer.getCurrentPosition());
        // The stub's video lasts one minute, so the end label reads 01:00.
        assertEquals("01:00", player.endTimeTv.getText().toString());

        // The bar counts thousandths of the length: 500 of 1000 over 60000 ms gives 30000 ms once
        // the touch ends.
        player.seekBar.setProgress(500);
        // The shadow returns the listener the activity registered, and calling its end-of-touch
        // method stands for a finger lifting off the bar.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.seekBar);
        assertEquals(30000, player.mediaPlayer.getCurrentPosition());

        click(player.ivPlay);
        assertFalse(player.mediaPlayer.isPlaying());
        int pausedAt = player.mediaPlayer.getCurrentPosition();
        // Three seconds of idle with the player paused must leave the position, the start label
        // and the bar unchanged.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(pausedAt, player.mediaPlayer.getCurrentPosition());
        assertEquals("00:30", player.startTimeTv.getText().toString());
        assertEquals(500, player.seekBar.getProgress());
    }

    /** A source of 50 minutes, longer than the stand-in's, standing at 40; it keeps where it is sent. */
    private static class LongVideo extends ArcMediaPlayer {
        /**
         * 40 minutes in ms; seekTo writes here, so the test reads where the screen sent the
         * player.
         */
        int position = 2400000;

        @Override
        public int getDuration() {
            // 50 minutes. 2400000 of 3000000 is 800 thousandths, and 2400000 × 1000 already passes
            // Integer.MAX_VALUE, so the expected 800 also shows that the ratio does not wrap.
            return 3000000;
        }

        @Override
        public int getCurrentPosition() {
            return position;
        }

        @Override
        public void seekTo(int msec) {
            position = msec;
        }
    }

    @Test
    public void longAndUnknownLengthsShowAndSeek() {
        PlayerActivity player = openPrepared();
        LongVideo video = new LongVideo();
        // The field is replaced after preparation, and the one-second idle lets the screen's
        // periodic update read the new player.
        player.mediaPlayer = video;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(800, player.seekBar.getProgress());
        player.seekBar.setProgress(900);
        // 900 thousandths of 3000000 ms is 2700000.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.seekBar);
        assertEquals(2700000, video.position);
        // A source without a length yet (duration 0) shows no progress.
        player.mediaPlayer = new ArcMediaPlayer();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, player.seekBar.getProgress());

        // The live screen gets the same URL, the channel id 201 and the same long player; 950
        // thousandths of 3000000 ms gives 2850000, so its bar uses the same scale.
        Intent live = new Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity.class)
                .putExtra("url", player.videoUrl).putExtra("data", "{\"id\":201}");
        LivePlayerActivity livePlayer = Robolectric.buildActivity(LivePlayerActivity.class, live).setup().get();
        livePlayer.mediaPlayer = video;
        SeekBar seekBar = (SeekBar) livePlayer.findViewById(R.id.seekbar);
        seekBar.setProgress(950);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(2850000, video.position);
    }

    @Test
    public void aRelatedVideoPlaysInPlace() {
        final PlayerActivity player = openPrepared();
        final RecyclerView related = player.recommendRelatedNewsRv;
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return related.getAdapter().getItemCount() > 0;
            }
        });
        // Rows are searched for view type 4, the same number as the newsType of the video items;
        // the related list is expected to contain such a row.
        int row = 0;
        while (related.getAdapter().getItemViewType(row) != 4) {
            row++;
        }
        final int video = row;
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Brings the row on screen and lets a layout pass run.
                related.scrollToPosition(video);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                return related.findViewHolderForAdapterPosition(video) != null;
            }
        });
        // The tap replaces newsDetail on this same screen, so no new activity is awaited.
        click(related.findViewHolderForAdapterPosition(video).itemView);
        final String resource = player.newsDetail.ext.resourceId;
        // A different resource shows that the tap loaded the related item rather than keeping
        // video 15.
        assertFalse("res-15".equals(resource));
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Checking the URL as well means a prepared flag left over from video 15 cannot
                // end the wait by itself.
                return player.prepared && player.videoUrl.endsWith("/media/" + resource + ".mp4");
            }
        });
    }

    @Test
    public void aCommentIsSentForTheVideo() {
        // A signed-in user is needed, because without one the comment dialog ends in the log-in
        // toast instead.
        Accounts.logInThird("video-test", "看视频的人");

        VideoTabTest.sendComment(openPrepared().tvComment, "发表成功,等待审核");
    }
}
