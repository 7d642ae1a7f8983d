/*
 * Creates and signs in test accounts on the news stub. register asks the stub to send an SMS,
 * reads the code back from the stub's inbox and posts the registration directly. logIn and
 * logInWith go through LoginActivity's screen instead and wait for it to finish. All HTTP goes
 * through http, which sends the app's headers and returns the body as text.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.widget.EditText;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.util.PasswordEncryptor;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;


/** Test accounts on the news stub: numbers, the stub's SMS inbox, and a log-in through the screen. */
public final class Accounts {
    /**
     * Seeded from the clock so numbers differ between runs, then incremented on each use so
     * numbers stay distinct within one run.
     */
    private static final AtomicLong next = new AtomicLong(System.nanoTime() % 100000000L);

    private Accounts() {
    }

    /** The stub's root, http://127.0.0.1:PORT/ */
    public static String stubUrl() {
        String api = System.getProperty("ralrara.apiBaseUrl");
        return api.substring(0, api.length() - "news-api/".length());
    }

    public static String newMobile() {
        // Always eleven digits: 139, then the counter modulo 10^8 zero-padded to eight digits, so
        // a counter of 42 gives 13900000042.
        return String.format("139%08d", next.incrementAndGet() % 100000000L);
    }

    /** The last code the stub sent to the number (its SMS inbox). */
    public static String smsCode(String mobile) {
        return http("GET", stubUrl() + "sms/" + mobile, null);
    }

    /** Registers a user directly on the stub. */
    public static void register(String mobile, String password) {
        // The send with type=1 must come first so the inbox holds a code for the registration. The
        // password is run through PasswordEncryptor before posting.
        http("POST", stubUrl() + "news-api/sms/send", "mobile=" + mobile + "&type=1");
        http("POST", stubUrl() + "news-api/user/mobile/reg", "mobile=" + mobile + "&validCode="
                + smsCode(mobile) + "&passwd=" + PasswordEncryptor.encrypt(password));
    }

    /** Logs in through LoginActivity, as the user does. */
    public static void logIn(String mobile, String password) {
        // Clears any earlier session so LoginActivity performs a full log-in.
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).clearCache();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        final LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_tel)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        Wait.click(activity.findViewById(R.id.btn_login));
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Finishing is the only success signal watched; a refused log-in never finishes,
                // so this wait does not succeed.
                return activity.isFinishing();
            }
        });
        // Ends the activity's lifecycle so it does not linger into later tests.
        controller.pause().stop().destroy();
    }

    /** Logs in through LoginActivity's button for the platform, with the profile the user authorizes. */
    public static void logInWith(int button, SHARE_MEDIA platform, Map<String, String> profile) {
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).clearCache();
        // The profile set here is what the platform's authorization yields. The finally block
        // clears it so later tests start from the cancelled case.
        UMShareAPI.setProfile(platform, profile);
        try {
            final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Wait.click(activity.findViewById(button));
            Wait.until(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return activity.isFinishing();
                }
            });
        } finally {
            UMShareAPI.setProfile(platform, null);
        }
    }

    /** A new user, registered and logged in. */
    public static String loggedInUser(String password) {
        String mobile = newMobile();
        register(mobile, password);
        logIn(mobile, password);
        return mobile;
    }

    /** Logs in through the third-party log-in URL, as a bound account would. */
    public static void logInThird(String openId, String nickName) {
        // A one-element array lets the anonymous listener set the flag that the wait below reads.
        final boolean[] loggedIn = new boolean[1];
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("openId", openId);
        params.put("nickName", nickName);
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).postForm(UrlConfig.thirdLoginUrl, params, new ResultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                loggedIn[0] = true;
            }

            // Failures are ignored, so a refused log-in leaves the wait below unmet.
            @Override
            public void onFailure(String msg) {
            }
        });
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return loggedIn[0];
            }
        });
    }

    public static String http(String method, String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            // The headers every app request carries.
            c.setRequestProperty("IMEI", "test");
            c.setRequestProperty("version", "1.0");
            c.setRequestProperty("platform", "10");
            // Only a non-null form adds a body, sent as UTF-8 with a form-encoded content type;
            // the form text itself is sent exactly as given.
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = c.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            // Codes of 400 and above read the error stream, so failure bodies come back as text
            // instead of throwing. That stream can be null, which the loop checks.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            // Any URL or I/O failure surfaces as an AssertionError, which fails the calling test.
            throw new AssertionError(e);
        }
    }
}
