/*
 * Wraps one named preference file. The JSON map is stored under its tag and each per-code flag
 * under the code itself, both in the same file. Reads return fresh objects, so a change to the map
 * counts only after setDataMap writes it back.
 */
package com.bigdata.marketsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The watchlist store: a map of codes saved as JSON under one key, and per code a flag that is
 * true while the code is NOT in the watchlist.
 */
public class ListDataSave {
    public static final String CODEFILE = "marketsdk_codes";
    public static final String CODES_MAP = "codes_map";
    private SharedPreferences preferences;

    public ListDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public boolean getCodeState(String code) {
        // A code that was never set reads as true.
        return preferences.getBoolean(code, true);
    }

    public void setCodeState(String code, boolean state) {
        preferences.edit().putBoolean(code, state).apply();
    }

    public HashMap<String, String> getDataMap(String tag) {
        // A missing tag gives a null string and Gson returns null for it, so the caller gets an
        // empty map instead.
        HashMap<String, String> map = new Gson().fromJson(preferences.getString(tag, null), new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map == null ? new HashMap<String, String>() : map;
    }

    public void setDataMap(String tag, HashMap<String, String> map) {
        // Replaces the whole stored map, and apply writes it in the background.
        preferences.edit().putString(tag, new Gson().toJson(map)).apply();
    }
}
