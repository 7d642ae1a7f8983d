/*
 * Covers the settings screen: clearing the image cache, choosing a font size, the about page, and
 * the update check down to the downloaded package. Each test first prepares what it needs and then
 * builds a fresh SettingActivity, so setup already sees that state. The state may be a file in
 * picasso-cache, granted permissions or mounted external storage. The update test compares against
 * the APK bytes that the news stub serves, loaded from the classpath next to NewsStub.
 */
package com.ralrara.framework.activity.mine.setting;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.widgit.MessageDialog;

import stubs.news.NewsStub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startStubs() {
        stubs.Stubs.ensureStarted();
    }

    private static String textOf(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 4096-byte file in picasso-cache makes the size shown before clearing differ from the
        // size after. The test only needs the text to change, not to reach a particular value.
        File cache = new File(app.getCacheDir(), "picasso-cache");
        cache.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(cache, "image"));
        out.write(new byte[4096]);
        out.close();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String before = textOf(activity, R.id.tv_clear_cache);

        // No polling follows the click, so the file must be gone and the size text updated by the
        // time Wait.click returns.
        Wait.click(activity.findViewById(R.id.rl_clear_cache));
        assertFalse(new File(cache, "image").exists());
        assertNotEquals(before, textOf(activity, R.id.tv_clear_cache));
    }

    @Test
    public void fontSizeIsStoredAndAboutShowsTheVersion() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Wait.click(activity.findViewById(R.id.rl_font_size));
        // Choosing rb_large in the font dialog stores CKFontSizeKeyBig under ViewFontMode and
        // updates the label beside the row.
        Wait.click(ShadowDialog.getLatestDialog().findViewById(R.id.rb_large));
        assertEquals("特大", textOf(activity, R.id.tv_font_size));
        assertEquals("CKFontSizeKeyBig", PreferenceHelper.getInstance(activity).getString("ViewFontMode"));

        Wait.click(activity.findViewById(R.id.rl_about_cloud));
        Intent about = shadowOf(activity).getNextStartedActivity();
        // The about page is built from the intent that settings started; it must show version 1.0,
        // and its rl_btn finishes it.
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("当前版本 1.0", textOf(page, R.id.tv_my_version));
        Wait.click(page.findViewById(R.id.rl_btn));
        assertTrue(page.isFinishing());
    }

    @Test
    public void updateCheckOffersTheNewVersionAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone-state and storage permissions are granted up front, so the check and the
        // download proceed without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        Wait.click(activity.findViewById(R.id.rl_check_update));
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof MessageDialog;
            }
        });
        Dialog offer = ShadowDialog.getLatestDialog();
        // The expected size and bytes come from the classpath resource beside NewsStub, the same
        // file the stub sends.
        final byte[] served = Files.readAllBytes(Paths.get(NewsStub.class.getResource("ralrara.apk").toURI()));
        String offered = ((TextView) offer.findViewById(R.id.tv_content)).getText().toString();
        // The size is shown in kilobytes with one decimal: a 20480-byte file gives 20480 / 1024.0
        // = 20.0, printed as 20.0K. The offer must also name version 1.1.0.
        assertTrue(offered, offered.contains("1.1.0") && offered.contains(String.format("%.1fK", served.length / 1024.0)));
        Wait.click(offer.findViewById(R.id.btn_ok));
        // Accepting the offer brings up a second dialog with its own title, and its btn_ok starts
        // the download.
        Dialog onMobileData = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) onMobileData.findViewById(R.id.tv_title)).getText().toString());
        Wait.click(onMobileData.findViewById(R.id.btn_ok));

        // The APK arrives; its callbacks wait on the main looper until this test lets them run.
        final File apk = new File(Environment.getExternalStorageDirectory(), "ralrara/download/apkFile/ralrara.apk");
        // This polls the file length with Thread.yield instead of Wait.until, which keeps the main
        // looper paused so the notification can be counted before the callbacks run. After 10000
        // ms the loop gives up, and the byte comparison then reports the shortfall.
        long end = System.currentTimeMillis() + 10000;
        while (apk.length() < served.length && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        // Under Robolectric the installed app has no signature, so the check before installing
        // refuses the package and deletes it; the installer is never opened.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !apk.exists();
            }
        });
        // Once the package is refused, the notification is gone and no activity at all has been
        // started.
        assertEquals(0, shadowOf(notifications).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
