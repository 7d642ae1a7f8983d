/*
 * Runs the personal settings screen end to end under Robolectric: avatar capture and crop with
 * upload, nickname edits, binding and changing a mobile with SMS codes, binding and unbinding
 * third-party accounts, and logging out. Two pieces of device behaviour are supplied here.
 * DeviceInetAddresses is installed through @Config. MediaStoreProvider is registered again before
 * each test under the MediaStore authority, so content Uris for photos resolve to real files. The
 * helpers share one pattern: they act through Wait.click and then poll with Wait.until, because
 * the screen's network work completes asynchronously. open also waits for the loading dialog to
 * close, so each test starts from a loaded screen.
 */
package com.ralrara.framework.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.InetAddresses;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.activity.loginOrRegister.ForgetPasswordActivity;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.activity.mine.setting.BindMobileNoActivity;
import com.ralrara.framework.activity.mine.setting.ChangeBindMobileNoActivity;
import com.ralrara.framework.util.PreferenceHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PersonalSettingsTest.DeviceInetAddresses.class)
public class PersonalSettingsTest {

    /**
     * As on a device, only an address literal is numeric (Robolectric's resolves host names too), so
     * the OSS SDK puts to the stub's host-name endpoint as it does to the app's own.
     */
    @Implements(InetAddresses.class)
    public static class DeviceInetAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+|.*:.*");
        }
    }

    /**
     * The device's media store, as far as the avatar needs it: a file scanned (MediaStore.scanFile,
     * through which Intent turns the camera's file:// output into a content Uri) or inserted gets a
     * content Uri, whose DATA column is its path.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * A file's position in this list is its Uri's id: the first file added gets id 0 and the
         * second id 1. query and writeOutput map back into the list with ContentUris.parseId.
         */
        private final List<File> files = new ArrayList<>();

        /**
         * Files are only ever appended, because update and delete change nothing, so an id keeps
         * pointing at the same file for the whole test.
         */
        private Uri add(String path) {
            files.add(new File(path));
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size() - 1);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, add(arg));
            return out;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The DATA value names the file to register, as the album test supplies when it
            // inserts its photo.
            return add(values.getAsString(MediaStore.Images.Media.DATA));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever projection or selection is asked for, the cursor has one row holding the
            // DATA path of the file whose index is the Uri's id.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{files.get((int) ContentUris.parseId(uri)).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/jpeg, whatever the file holds.
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Nothing is ever changed, so update and delete both report zero rows.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startStubs() {
        stubs.Stubs.ensureStarted();
    }

    private MediaStoreProvider mediaStore;

    @Before
    public void registerMediaStore() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        mediaStore = Robolectric.buildContentProvider(MediaStoreProvider.class).create(info).get();
    }

    /** Writes text where an Intent's caller asked for its output, as a camera or crop app does. */
    private void writeOutput(Intent intent, String text) throws Exception {
        Uri uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = "content".equals(uri.getScheme()) ? mediaStore.files.get((int) ContentUris.parseId(uri)) : new File(uri.getPath());
        // The text is written as UTF-8 so that a later GET of the uploaded avatar can be compared
        // with the same string.
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    private static PreferenceHelper prefs() {
        return PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    private static PersonalSettingsActivity open() {
        // setup takes the activity through create, start and resume; the wait on loadingDialog
        // makes sure the profile load has ended before the test touches the views.
        final PersonalSettingsActivity activity = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !activity.loadingDialog.isShowing();
            }
        });
        return activity;
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(final Activity activity, final int id, final String text) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This polls rather than asserting once, because the label changes only after the
                // server replies.
                return text.equals(textOf(activity, id));
            }
        });
    }

    private static void finishes(final Activity activity) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /**
     * The mobile is read from telField before the click. The button turning disabled is taken as
     * the sign that a code was requested, and then the code Accounts.smsCode gives for that mobile
     * is typed into smsField.
     */
    private static String smsInto(Activity activity, int getSms, int telField, int smsField) {
        final TextView button = (TextView) activity.findViewById(getSms);
        String mobile = ((EditText) activity.findViewById(telField)).getText().toString();
        Wait.click(button);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !button.isEnabled();
            }
        });
        ((EditText) activity.findViewById(smsField)).setText(Accounts.smsCode(mobile));
        return mobile;
    }

    @Test
    public void avatarFromTheCameraIsCroppedUploadedAndSaved() throws Exception {
        Accounts.loggedInUser("abc123");
        // The camera flow is run with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PersonalSettingsActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);

        Wait.click(activity.findViewById(R.id.rl_head_portrait));
        // The avatar row opens a PopupWindow, so its buttons are reached through the application's
        // latest popup and not through the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Wait.click(popup.getContentView().findViewById(R.id.take_pictures_avatar));
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        writeOutput(camera, "a photo");
        // A RESULT_OK with null data matches a camera that hands back its picture only through
        // EXTRA_OUTPUT.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Even an empty crop result leads to an upload. The test waits until the stored avatar URL
        // contains the upload path, then checks that it is under the configured image base URL and
        // serves the written bytes.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs().getUserAvatarUrl().contains("header/image/");
            }
        });
        String url = prefs().getUserAvatarUrl();
        assertTrue(url, url.startsWith(System.getProperty("ralrara.imageBaseUrl")));
        assertEquals("a photo", Accounts.http("GET", url, null));
    }

    @Test
    public void avatarFromTheAlbumIsCroppedIntoAFileOfItsOwn() throws Exception {
        Accounts.loggedInUser("abc123");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The photo is registered through the resolver before the screen opens, so in this test's
        // fresh provider picked is the content Uri with id 0.
        File original = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        original.getParentFile().mkdirs();
        Files.write(original.toPath(), "a photo".getBytes("UTF-8"));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, original.getPath());
        Uri picked = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        PersonalSettingsActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);

        // The crop app answers once with no intent and once with its output's file:// Uri.
        for (boolean answersItsOutput : new boolean[]{false, true}) {
            // before is read in each round, so the wait below ends only on this round's upload and
            // not on the previous one.
            final String before = prefs().getUserAvatarUrl();
            Wait.click(activity.findViewById(R.id.rl_head_portrait));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Wait.click(popup.getContentView().findViewById(R.id.upload_album_avatar));
            Intent album = shadow.getNextStartedActivityForResult().intent;
            shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
            Intent crop = shadow.getNextStartedActivityForResult().intent;
            // The crop request must read the picked Uri itself.
            assertEquals(picked, crop.getData());
            // Each round writes different text, "a crop false" and then "a crop true", so the GET
            // below tells the two uploads apart.
            writeOutput(crop, "a crop " + answersItsOutput);
            Intent answer = new Intent().setData((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            shadow.receiveResult(crop, Activity.RESULT_OK, answersItsOutput ? answer : null);
            Wait.until(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !prefs().getUserAvatarUrl().equals(before);
                }
            });
            assertEquals("a crop " + answersItsOutput, Accounts.http("GET", prefs().getUserAvatarUrl(), null));
            // The original photo must be unchanged after both rounds, because the crop writes to a
            // file of its own.
            assertEquals("a photo", new String(Files.readAllBytes(original.toPath()), "UTF-8"));
        }
    }

    @Test
    public void nicknameIsChanged() {
        Accounts.loggedInUser("abc123");
        PersonalSettingsActivity activity = open();
        Wait.click(activity.findViewById(R.id.rl_nickname));
        // The nickname editor is the latest dialog, so et_content and btn_ok are looked up on it
        // rather than on the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("新昵称");
        Wait.click(dialog.findViewById(R.id.btn_ok));
        waitFor(activity, R.id.tv_nickname, "新昵称");
        // Both the visible label and the stored nickName must change.
        assertEquals("新昵称", prefs().getString("nickName"));
    }

    @Test
    public void mobileIsBoundThenChangedWithSmsCodes() {
        Map<String, String> profile = new HashMap<>();
        // The prefixed number from Accounts.newMobile serves as this run's unionid.
        profile.put("unionid", "wx-" + Accounts.newMobile());
        profile.put("access_token", "token");
        profile.put("screen_name", "微信用户");
        profile.put("gender", "1");
        profile.put("profile_image_url", "");
        Accounts.logInWith(R.id.img_login_weixin, SHARE_MEDIA.WEIXIN, profile);
        PersonalSettingsActivity settings = open();
        // After a WEIXIN login without a mobile, this row leads to BindMobileNoActivity; after
        // binding, the same row leads to ChangeBindMobileNoActivity.
        Wait.click(settings.findViewById(R.id.rl_mobile));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BindMobileNoActivity.class.getName(), next.getComponent().getClassName());

        // The bind screen is built from the intent the settings screen started, so it receives
        // whatever extras that intent carries.
        BindMobileNoActivity bind = Robolectric.buildActivity(BindMobileNoActivity.class, next).setup().get();
        String first = Accounts.newMobile();
        ((EditText) bind.findViewById(R.id.et_tel)).setText(first);
        smsInto(bind, R.id.tv_get_sms, R.id.et_tel, R.id.et_sms);
        Wait.click(bind.findViewById(R.id.btn_submit));
        finishes(bind);
        // The bind is confirmed through the stored mobile after the bind screen has finished
        // itself.
        assertEquals(first, prefs().getString("mobile"));

        // A new settings screen is opened so that it reads the bound mobile; with a mobile bound,
        // the password row must be visible.
        settings = open();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_modifiy_password).getVisibility());
        Wait.click(settings.findViewById(R.id.rl_mobile));
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangeBindMobileNoActivity.class.getName(), next.getComponent().getClassName());
        ChangeBindMobileNoActivity change = Robolectric.buildActivity(ChangeBindMobileNoActivity.class, next).setup().get();
        // The old mobile is prefilled from the bound one, and codes are fetched for the old number
        // and then the new one before submitting.
        assertEquals(first, textOf(change, R.id.et_old_mobile));
        String second = Accounts.newMobile();
        ((EditText) change.findViewById(R.id.et_new_mobile)).setText(second);
        smsInto(change, R.id.tv_get_old_sms, R.id.et_old_mobile, R.id.et_old_sms);
        smsInto(change, R.id.tv_get_new_sms, R.id.et_new_mobile, R.id.et_new_sms);
        Wait.click(change.findViewById(R.id.btn_submit));
        finishes(change);
        assertEquals(second, prefs().getString("mobile"));
    }

    @Test
    public void thirdPartyAccountIsBoundThenUnbound() {
        Accounts.loggedInUser("abc123");
        PersonalSettingsActivity activity = open();
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "wx-" + Accounts.newMobile());
        profile.put("access_token", "token");
        profile.put("screen_name", "微信号");
        profile.put("gender", "男");
        profile.put("profile_image_url", "");
        // setProfile supplies this profile to the WEIXIN authorization. The finally block clears
        // it again, so a failed wait cannot leave it set for later tests.
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile);
        try {
            Wait.click(activity.findViewById(R.id.cb_bind_weChat));
            // Once bound, the label shows the screen_name in parentheses.
            waitFor(activity, R.id.tv_weixin, "微信(微信号)");
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        }
        // bindState is compared with the values the screen sets: 1 after this bind, 0 after the
        // unbind, and 3 in the SINA log-in test.
        assertEquals(1, activity.bindState);

        Wait.click(activity.findViewById(R.id.cb_bind_weChat));
        // The unbind goes through a confirmation dialog, whose btn_ok is pressed here.
        Wait.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitFor(activity, R.id.tv_weixin, "微信");
        assertEquals(0, activity.bindState);
    }

    @Test
    public void unbindingTheAccountOfAThirdPartyLogInLogsOut() {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wb-" + Accounts.newMobile());
        profile.put("access_token", "token");
        profile.put("screen_name", "微博用户");
        profile.put("gender", "2");
        profile.put("profile_image_url", "");
        Accounts.logInWith(R.id.img_login_weibo, SHARE_MEDIA.SINA, profile);
        PersonalSettingsActivity activity = open();
        assertEquals(3, activity.bindState);

        // Unbinding the account used to log in finishes the screen, starts LoginActivity and
        // leaves ApiClient without a cached session.
        Wait.click(activity.findViewById(R.id.cb_bind_sina));
        Wait.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        finishes(activity);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ApiClient.getInstance(activity).hasCache());
    }

    @Test
    public void changePasswordOpensTheFormAndLogOutEndsTheSession() {
        String mobile = Accounts.loggedInUser("abc123");
        PersonalSettingsActivity activity = open();
        Wait.click(activity.findViewById(R.id.rl_modifiy_password));
        Intent form = shadowOf(activity).getNextStartedActivity();
        // The password form is built from the intent that settings started. It must show a header
        // titled for changing the password, no close button, and the logged-in mobile already
        // filled in.
        ForgetPasswordActivity password = Robolectric.buildActivity(ForgetPasswordActivity.class, form).setup().get();
        assertEquals(View.VISIBLE, password.findViewById(R.id.head_layout).getVisibility());
        assertEquals("修改密码", textOf(password, R.id.head_title));
        assertEquals(View.GONE, password.findViewById(R.id.rl_close).getVisibility());
        assertEquals(mobile, textOf(password, R.id.et_tel));

        // Logging out finishes the screen, opens LoginActivity, clears ApiClient's cache and
        // leaves nickName empty.
        Wait.click(activity.findViewById(R.id.btn_exit_login));
        finishes(activity);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ApiClient.getInstance(activity).hasCache());
        assertEquals("", prefs().getString("nickName"));
    }
}
