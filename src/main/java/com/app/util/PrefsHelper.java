/*
 * Thin wrapper over one private SharedPreferences file, chosen by name, that stores and reads
 * string values.
 */
package com.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference存储帮助类
 */
public class PrefsHelper {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // One editor is created here and reused by every putString, and each put is followed by
        // apply, which saves asynchronously.
        editor = prefs.edit();
        editor.apply();
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();

    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
