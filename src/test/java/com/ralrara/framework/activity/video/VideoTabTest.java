package com.ralrara.framework.activity.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.model.News;
import com.android.core.ApiClient;
import com.talmerex.vrkit.VRConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static com.ralrara.framework.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    /** Opens the video tab of the main screen and shows the page behind the given tab. */
    private static MainActivity openTab(int tab) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.ll_video));
        click(main.findViewById(tab));
        return main;
    }

    /** Waits until the list holds rows, then taps the first one. */
    private static void tapFirstRow(final RecyclerView list) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null;
            }
        });
        click(list.findViewHolderForAdapterPosition(0).itemView);
    }

    private static Intent nextStarted(final MainActivity main) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(main).getNextStartedActivity();
    }

    private static RecyclerView pageList(MainActivity main, Class<?> page) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (RecyclerView) f.getView().findViewById(R.id.rv_content);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void anOnDemandVideoOpensThePlayer() {
        MainActivity main = openTab(R.id.tv_point_play);
        RecyclerView list = pageList(main, PointFragment.class);
        tapFirstRow(list);

        Intent intent = nextStarted(main);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.getBooleanExtra("vr", false));
        News.DATA.NewsItem.NewsDetail news = ApiClient.getInstance(main).getGson()
                .fromJson(intent.getStringExtra("data"), News.DATA.NewsItem.NewsDetail.class);
        assertEquals(4, news.newsType);
        assertTrue(news.ext.resourceId.length() > 0);
    }

    @Test
    public void aVrVideoOpensThePlayerInVrMode() {
        MainActivity main = openTab(R.id.tv_vr);
        tapFirstRow(pageList(main, VRFragment.class));

        Intent intent = nextStarted(main);
        assertTrue(intent.getBooleanExtra("vr", false));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(VRConst.RenderMode.FULLVIEW, player.renderMode);
        assertEquals(View.VISIBLE, player.ivMode.getVisibility());
        click(player.ivMode);
        assertEquals(VRConst.RenderMode.FULLVIEW3D, player.renderMode);
        // No gyroscope here, so the player falls back to touch control.
        assertEquals(VRConst.ControlMode.TOUCH, player.controlMode);
    }

    @Test
    public void aLiveChannelPlaysItsAddress() {
        MainActivity main = openTab(R.id.tv_live_play);
        tapFirstRow(pageList(main, LiveFragment.class));

        Intent intent = nextStarted(main);
        assertEquals(LivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        assertTrue(url, url.endsWith("/media/live/news-live.flv"));

        final LivePlayerActivity player = Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player.prepared;
            }
        });
        click(player.ivPlay);
        assertTrue(player.mediaPlayer.isPlaying());
    }
}
