/*
 * Exercises log-in, registration, password reset and third-party log-in against the news stub,
 * always through the real screens under Robolectric. Server answers arrive asynchronously, so the
 * helpers finishes and toastIs poll with Wait.until. Checks that need no server read the latest
 * toast at once. A log-in is judged by the screen finishing and by what it stores in
 * PreferenceHelper and the ApiClient cache.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.util.PreferenceHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @BeforeClass
    public static void startStubs() {
        // Starts the stub before any test, since test setup registers accounts over HTTP.
        stubs.Stubs.ensureStarted();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A successful log-in or submit ends with the screen finishing; this waits for that.
     */
    private static void finishes(final android.app.Activity activity) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /**
     * Waits until the latest toast is exactly this text; an earlier, different toast does not
     * satisfy it.
     */
    private static void toastIs(final String text) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static PreferenceHelper prefs() {
        return PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void phoneLogInStoresTheProfileAndTheSession() {
        String mobile = Accounts.newMobile();
        Accounts.register(mobile, "abc123");
        // Clearing the cache first means the hasCache check below proves that this log-in stored a
        // session.
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).clearCache();

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_tel, mobile);
        type(activity, R.id.et_password, "abc123");
        Wait.click(activity.findViewById(R.id.btn_login));
        finishes(activity);

        assertEquals(mobile, prefs().getString("mobile"));
        // The default nickname is the prefix plus the last four digits of the number, so
        // 13900000042 gives the suffix 0042.
        assertEquals("用户" + mobile.substring(7), prefs().getString("nickName"));
        // The default passed is true, so a false result proves the flag was written as false.
        assertFalse(prefs().getBoolean("thirdLogin", true));
        assertTrue(ApiClient.getInstance(activity).hasCache());
    }

    @Test
    public void refusedInputKeepsTheScreenOpen() {
        String mobile = Accounts.newMobile();
        Accounts.register(mobile, "abc123");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Five digits are refused before any request is made, so the toast is there at once. The
        // wrong-password case needs the server, hence toastIs.
        type(activity, R.id.et_tel, "12345");
        type(activity, R.id.et_password, "abc123");
        Wait.click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_tel, mobile);
        type(activity, R.id.et_password, "wrong123");
        Wait.click(activity.findViewById(R.id.btn_login));
        toastIs("手机号或密码错误");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registerWithAnSmsCodeAndTheAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Wait.click(login.findViewById(R.id.tv_register));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        String mobile = Accounts.newMobile();
        type(activity, R.id.et_tel, mobile);
        final TextView getSms = (TextView) activity.findViewById(R.id.tv_get_sms);
        Wait.click(getSms);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !getSms.isEnabled();
            }
        });
        // Once the code is sent, the button counts down from 60 seconds and stays disabled.
        assertEquals("60秒后重发", getSms.getText().toString());
        // Advancing the clock 62 seconds, past the countdown, restores the button's text and
        // enables it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("重新获取", getSms.getText().toString());
        assertTrue(getSms.isEnabled());

        type(activity, R.id.et_sms, Accounts.smsCode(mobile));
        type(activity, R.id.et_password, "abc123");
        Wait.click(activity.findViewById(R.id.btn_submit));
        // With the agreement unticked, submit is refused even with a valid code and password.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        // Tapping the row ticks the checkbox inside it.
        Wait.click(activity.findViewById(R.id.ll_check));
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox)).isChecked());
        Wait.click(activity.findViewById(R.id.btn_submit));
        finishes(activity);

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is started with CLEAR_TOP set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(mobile, prefs().getString("mobile"));
    }

    @Test
    public void extrasWithoutANumberLeaveThePhoneFieldEmpty() {
        // Neither intent carries a mobile extra, so the phone field stays empty; with mType set to
        // true, the reset screen shows head_layout.
        Intent register = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("from", "login");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_tel)).getText().toString());

        Intent modify = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("mType", true);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, modify).setup().get();
        assertEquals("", ((EditText) forget.findViewById(R.id.et_tel)).getText().toString());
        assertEquals(android.view.View.VISIBLE, forget.findViewById(R.id.head_layout).getVisibility());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        String mobile = Accounts.newMobile();
        Accounts.register(mobile, "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Wait.click(login.findViewById(R.id.tv_forget_password));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());

        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class,
                next.putExtra("mobile", mobile)).setup().get();
        // Opened from the log-in screen with a number supplied, head_layout is gone, unlike in the
        // mType case above.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.head_layout).getVisibility());
        final TextView getSms = (TextView) activity.findViewById(R.id.tv_get_sms);
        Wait.click(getSms);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !getSms.isEnabled();
            }
        });
        type(activity, R.id.et_sms, Accounts.smsCode(mobile));
        type(activity, R.id.et_password, "new456");
        Wait.click(activity.findViewById(R.id.btn_submit));
        finishes(activity);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // Logging in with the new password proves the reset reached the stub; logIn waits for
        // LoginActivity to finish.
        Accounts.logIn(mobile, "new456");
    }

    @Test
    public void thirdPartyLogInCancelsUnlessTheUserAuthorizes() {
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).clearCache();
        // With no profile set, the QQ authorization is cancelled: a toast shows and the screen
        // stays open.
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Wait.click(activity.findViewById(R.id.img_login_qq));
        assertEquals("get cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        Map<String, String> profile = new HashMap<>();
        // The uid reuses the phone-number counter, so each run binds a new third-party account.
        profile.put("uid", "qq-" + Accounts.newMobile());
        profile.put("access_token", "token");
        profile.put("screen_name", "企鹅用户");
        profile.put("gender", "男");
        profile.put("profile_image_url", "http://q.example/head.png");
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, profile);
        try {
            Wait.click(activity.findViewById(R.id.img_login_qq));
            finishes(activity);
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        }
        // A third-party log-in sets thirdLogin and takes the nickname and avatar from the
        // authorized profile.
        assertTrue(prefs().getBoolean("thirdLogin", false));
        assertEquals("企鹅用户", prefs().getString("nickName"));
        assertEquals("http://q.example/head.png", prefs().getUserAvatarUrl());
        assertTrue(ApiClient.getInstance(activity).hasCache());
        // The analytics sign-in names the user by the id in the answer.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String[] signedIn = com.umeng.analytics.c.a(RuntimeEnvironment.getApplication());
                return signedIn != null && "QQ".equals(signedIn[0]) && prefs().getString("id").equals(signedIn[1]);
            }
        });
    }
}
