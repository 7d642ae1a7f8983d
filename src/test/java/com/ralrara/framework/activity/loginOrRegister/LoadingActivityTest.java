package com.ralrara.framework.activity.loginOrRegister;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ralrara.framework.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /** The user answers the permission dialog that the splash has open. */
    private static void answer(LoadingActivity splash, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    private static LoadingActivity splashAfterDelay() {
        LoadingActivity splash = Robolectric.setupActivity(LoadingActivity.class);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return splash;
    }

    @Test
    public void grantedPermissionsOpenTheMainScreen() {
        LoadingActivity splash = splashAfterDelay();
        answer(splash, true);
        answer(splash, true);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aRefusedPermissionShowsWhereToGrantItAndCloses() {
        LoadingActivity splash = splashAfterDelay();
        answer(splash, false);
        assertEquals("请先打开 应用程序权限管理->电话 权限", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
