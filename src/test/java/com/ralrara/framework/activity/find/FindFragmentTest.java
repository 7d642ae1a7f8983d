/*
 * Tests the find tab's web page. It opens MainActivity, taps the find tab, and takes out the
 * FindFragment to inspect its WebView through Robolectric's shadow. One test checks the loaded URL
 * and the message the page-finished callback sends to the page's JavaScript bridge. The other
 * checks that a refresh reloads the same URL and ends the refresh spinner. dayMode resets the
 * night flag after each test so the preference does not leak into the next.
 */
package com.ralrara.framework.activity.find;

import com.ralrara.framework.Wait;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.util.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    @After
    public void dayMode() {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("isDayNight", false);
    }

    private static FindFragment openFindTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Wait.click(main.findViewById(R.id.ll_find));
        // Wait.click has already idled once; this extra flush runs what the tab switch queued.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) {
                return (FindFragment) fragment;
            }
        }
        throw new AssertionError("no find tab");
    }

    @Test
    public void loadsTheServicePageAndSendsTheNightMode() throws Exception {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("isDayNight", true);
        FindFragment find = openFindTab();
        ShadowWebView web = shadowOf(find.webView);
        assertEquals(UrlConfig.baseUrl + "service.html", web.getLastLoadedUrl());

        // Robolectric loads no pages, so the client's onPageFinished is called by hand to send the
        // bridge message.
        web.getWebViewClient().onPageFinished(find.webView, web.getLastLoadedUrl());
        String js = web.getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromObjC(";
        assertTrue(js, js.startsWith(prefix));
        // The script is the prefix, then a JSON string literal, then ')'. Wrapping the literal in
        // brackets lets JSONArray unescape it, and the unescaped text is then parsed as the
        // message object.
        JSONObject message = new JSONObject(new JSONArray("[" + js.substring(prefix.length(), js.length() - 1) + "]").getString(0));
        assertEquals("ViewLightMode", message.getString("handlerName"));
        // NIGHT follows from isDayNight being set to true at the start of this test.
        assertEquals("NIGHT", message.getString("data"));
    }

    @Test
    public void pullToRefreshReloadsThePage() {
        FindFragment find = openFindTab();
        ShadowWebView web = shadowOf(find.webView);
        web.getWebViewClient().onPageFinished(find.webView, web.getLastLoadedUrl());
        // Turns the spinner on as a user's pull would, then calls the listener directly; the 600
        // ms idle covers any delay before the reload and the spinner's reset.
        find.svPull.setRefreshing(true);
        find.onRefresh();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(UrlConfig.baseUrl + "service.html", web.getLastLoadedUrl());
        assertEquals(false, find.svPull.isRefreshing());
    }
}
