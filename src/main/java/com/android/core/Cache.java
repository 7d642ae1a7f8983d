/*
 * Persists OkHttp cookies in a private preference file so they survive restarts. OkHttp calls
 * ClientCache as its CookieJar: every cookie a response sets goes through CookieStore.add, and
 * each request gets back the stored cookies that match its URL. CookieStore alone touches the
 * file, and getStore lets callers read it or clear it directly.
 */
package com.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The client's cookie jar. Cookies are kept in SharedPreferences, so a log-in lasts across
 * restarts; ApiClient reads a non-empty store as "logged in".
 */
public class Cache {

    /**
     * Hands the stored cookies to every matching request and stores every cookie a response sets.
     */
    public static class ClientCache implements CookieJar {
        private final CookieStore store;

        public ClientCache(Context context) {
            store = new CookieStore(context);
        }

        public CookieStore getStore() {
            return store;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie cookie : cookies) {
                store.add(url, cookie);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (Cookie cookie : store.getAll()) {
                // Cookie.matches checks domain, path and the secure flag against this URL, so
                // cookies for other hosts or plain-http requests stay out.
                if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }

    /**
     * One preference entry per cookie: the key is domain|path|name, the value the URL it came from
     * and its Set-Cookie form.
     */
    public static class CookieStore {
        private final SharedPreferences prefs;

        CookieStore(Context context) {
            prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
        }

        void add(HttpUrl url, Cookie cookie) {
            // Domain, path and name form the key, so a later cookie with the same three replaces
            // the earlier one. For example, name sid with path / gives "<domain>|/|sid".
            String key = cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
            // A cookie that has already expired deletes the stored entry, which is how a server
            // clears a cookie.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                prefs.edit().remove(key).apply();
            } else {
                prefs.edit().putString(key, url + "\n" + cookie).apply();
            }
        }

        /** The unexpired cookies. */
        public List<Cookie> getAll() {
            List<Cookie> cookies = new ArrayList<>();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // An entry without the newline, or whose URL or cookie no longer parses, is
                // skipped instead of failing the whole read.
                String[] parts = String.valueOf(entry.getValue()).split("\n", 2);
                HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
                Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
                // Expired entries are filtered here but stay in the file until add or clear
                // removes them.
                if (cookie != null && cookie.expiresAt() >= System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }

        public void clear() {
            prefs.edit().clear().apply();
        }
    }
}
