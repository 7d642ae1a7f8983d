// Stand-in for Umeng social share/sign-in (com.umeng.socialize, not served). A plain sign-in
// service: getPlatformInfo answers onComplete with the profile set for that platform by
// setProfile (a test's own call), and onCancel for every other platform, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code reported with a profile request. */
    public static final int ACTION_GET_PROFILE = 2;

    private static final Map<SHARE_MEDIA, Map<String, String>> profiles = new HashMap<>();
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Sets (or, with null, clears) the profile the user "authorizes" for a platform. */
    public static synchronized void setProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            profiles.remove(platform);
        } else {
            profiles.put(platform, new HashMap<>(profile));
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> profile;
        synchronized (UMShareAPI.class) {
            profile = profiles.get(platform);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (profile == null) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(profile));
                }
            }
        });
    }

    /** No other app is started here, so there is no result to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
