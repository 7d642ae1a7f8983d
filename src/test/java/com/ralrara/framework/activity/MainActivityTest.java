/*
 * Exercises MainActivity's bottom tabs, its channel drawer and the day/night theme switch. page
 * finds a fragment by type in the support fragment manager, and click taps a view and flushes the
 * main looper. frames steps the drawer animation by advancing looper time and calling
 * computeScroll, since nothing is drawn. Each test builds a fresh MainActivity. The theme test
 * writes the isDayNight preference and asks NyApplication to reapply it, then checks colors on
 * both MainActivity and a separately started LoadingActivity.
 */
package com.ralrara.framework.activity;

import com.ralrara.framework.Wait;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.firstpage.FirstFragment;
import com.ralrara.framework.activity.firstpage.ListWebActivity;
import com.ralrara.framework.activity.loginOrRegister.LoadingActivity;
import com.ralrara.framework.activity.video.VideoFragment;
import com.ralrara.framework.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    /**
     * Returns the first fragment in the manager that is an instance of type, and fails the test
     * instead of returning null, so callers can use the result directly.
     */
    private static Fragment page(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void click(MainActivity main, int id) {
        Wait.click(main.findViewById(id));
        // A second flush after Wait.click runs any work that the click's handlers queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run: Robolectric draws no frames, so its scroll is stepped here. */
    private static void frames(DrawerLayout drawer) {
        // 60 steps of 16 ms give about 960 ms of looper time, roughly 60 frames per second.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // computeScroll advances the drawer's settling scroll; on a device this happens during
            // drawing.
            drawer.computeScroll();
        }
    }

    @Test
    public void theTabsSwitchThePages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Fragment first = page(main, FirstFragment.class);
        click(main, R.id.ll_video);
        Fragment video = page(main, VideoFragment.class);
        // The tab switch hides the previous fragment instead of removing it, so page still finds
        // both.
        assertTrue(first.isHidden());
        assertFalse(video.isHidden());
        // The selected tab's label takes color_d32f24 and the others take gray_999ea4.
        int red = main.getResources().getColor(R.color.color_d32f24);
        assertEquals(red, ((TextView) main.findViewById(R.id.tv_video)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.gray_999ea4),
                ((TextView) main.findViewById(R.id.tv_first)).getCurrentTextColor());

        click(main, R.id.ll_first);
        assertFalse(first.isHidden());
        assertTrue(video.isHidden());
        assertEquals(red, ((TextView) main.findViewById(R.id.tv_first)).getCurrentTextColor());
    }

    @Test
    public void aChannelInTheDrawerOpensItsList() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Opens the drawer through the activity's own method; frames then lets the slide finish
        // before the drawer is checked as open.
        main.openDrawer();
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.sv_channel)));

        click(main, R.id.tv_caijin);
        // The next started activity is read from the activity's shadow and consumed.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ListWebActivity.class.getName(), intent.getComponent().getClassName());
        // The channel's URL is listUrl followed by category id 3, and the same id is passed as the
        // categoryId string.
        assertEquals(UrlConfig.listUrl + 3, intent.getStringExtra("url"));
        assertEquals("3", intent.getStringExtra("categoryId"));
        assertEquals("财经眼", intent.getStringExtra("title"));
        // The tap also closes the drawer, and the closing slide needs its frames stepped too.
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(main.findViewById(R.id.sv_channel)));
    }

    @Test
    public void theDayNightSwitchReThemesTheOpenScreens() {
        // Starts in day mode whatever earlier tests left in the preferences.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("isDayNight", false);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A second live activity shows that the switch reaches every open screen, not only the one
        // whose setting changed.
        LoadingActivity splash = Robolectric.setupActivity(LoadingActivity.class);
        View tab = main.findViewById(R.id.ll_mine);
        TextView channel = (TextView) main.findViewById(R.id.tv_keji);
        // The first child of the content frame is the splash's layout root, and its background
        // carries the theme color.
        View splashRoot = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getResources().getColor(R.color.day_bar_bg), ((ColorDrawable) tab.getBackground()).getColor());

        PreferenceHelper.getInstance(main).put("isDayNight", true);
        // checkDayNight reads the value just written; the 500 ms idle that follows lets posted or
        // delayed re-theming run.
        NyApplication.getInstance().checkDayNight();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(main.getResources().getColor(R.color.night_bar_bg), ((ColorDrawable) tab.getBackground()).getColor());
        assertEquals(main.getResources().getColor(R.color.night_main_text), channel.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.night_main_bg), ((ColorDrawable) splashRoot.getBackground()).getColor());

        PreferenceHelper.getInstance(main).put("isDayNight", false);
        NyApplication.getInstance().checkDayNight();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(main.getResources().getColor(R.color.day_bar_bg), ((ColorDrawable) tab.getBackground()).getColor());

        // A window larger than the drawing cache's maximum gives no snapshot, and still switches.
        main.getWindow().getDecorView().layout(0, 0, 1000, 1000);
        // The same switch to night, now with the decor laid out at 1000 by 1000; only the tab
        // color is checked.
        PreferenceHelper.getInstance(main).put("isDayNight", true);
        NyApplication.getInstance().checkDayNight();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(main.getResources().getColor(R.color.night_bar_bg), ((ColorDrawable) tab.getBackground()).getColor());
    }
}
