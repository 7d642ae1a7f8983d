/*
 * Checks the splash screen's two outcomes once the permission request is answered: a grant opens
 * MainActivity, and a refusal shows where to grant the permission. Both outcomes finish the
 * splash.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.content.Intent;

import com.ralrara.framework.Start;
import com.ralrara.framework.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private static LoadingActivity splashAfterDelay() {
        LoadingActivity splash = Robolectric.setupActivity(LoadingActivity.class);
        // Advances the main looper by 500 ms so the splash's work posted within that delay runs
        // before the permissions are answered.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return splash;
    }

    @Test
    public void grantedPermissionsOpenTheMainScreen() {
        LoadingActivity splash = splashAfterDelay();
        // answerPermissions returns the next started intent, or null when no activity was started.
        Intent next = Start.answerPermissions(splash, true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aRefusedPermissionShowsWhereToGrantItAndCloses() {
        LoadingActivity splash = splashAfterDelay();
        assertNull(Start.answerPermissions(splash, false));
        assertEquals("请先打开 应用程序权限管理->电话 权限", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
