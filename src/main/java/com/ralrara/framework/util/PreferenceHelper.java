/*
 * A singleton, made on first use, wraps one private SharedPreferences file. Typed getters read
 * with defaults, and every setter writes through apply(), so a new value is visible to reads at
 * once while the disk write happens later. get and put are short aliases of getString, putString
 * and putBoolean, and the named setters fix their keys so callers need not repeat them.
 */
package com.ralrara.framework.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralrara.framework.model.BucketInfoBean;

/**
 * The app's one SharedPreferences store (user, token, day/night, font size, search history...).
 */
public class PreferenceHelper {
    /**
     * The preferences file name; changing it would leave every value stored under the old name
     * unread.
     */
    private static final String PREFS_NAME = "ralrara";
    /** The avatar URL. */
    private static final String KEY_AVATAR = "headImg";
    /**
     * Set on the first getInstance call and then shared for the rest of the process.
     */
    private static PreferenceHelper instance;
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        // Only an application context reaches this constructor, so the singleton never holds on to
        // an activity.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads making their first call cannot each build an instance.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** "" when the key is not set. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        // Throws ClassCastException if the key already holds a value that is not a string.
        return prefs.getString(key, defValue);
    }

    public String get(String key) {
        return getString(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() returns before the disk write, so a process killed right after it may lose the
        // value.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void setUserAvatarUrl(String url) {
        putString(KEY_AVATAR, url);
    }

    public String getUserAvatarUrl() {
        return getString(KEY_AVATAR);
    }

    public void setToken(String token) {
        // Stored under the plain key "token" and read back with getString("token"), since no
        // matching getter is defined.
        putString("token", token);
    }

    public void saveBucketInfo(BucketInfoBean bucketInfo) {
        // A fresh Gson serializes the whole bean, code and msg included, under "bucketInfo"; a
        // null bean is stored as the text null.
        putString("bucketInfo", new Gson().toJson(bucketInfo));
    }
}
