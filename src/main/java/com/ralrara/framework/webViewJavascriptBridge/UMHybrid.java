/*
 * The instance comes from HybridHolder.hybrid, and getInstance overwrites its context on every
 * call, so events go out with the context of the latest caller. execute parses the JSON after the
 * prefix and forwards only onEvent calls.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Context;
import android.webkit.WebView;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Umeng's H5 analytics bridge: execute(url, webView) takes the page's
 * "umeng:{"functionName":"onEvent","arguments":[eventId, label]}" URLs and hands the event to
 * MobclickAgent; every other URL is left alone.
 */
public class UMHybrid {
    private Context context;

    UMHybrid() {
    }

    public static UMHybrid getInstance(Context context) {
        UMHybrid hybrid = HybridHolder.hybrid;
        hybrid.context = context;
        return hybrid;
    }

    public void execute(String url, WebView webView) throws Exception {
        if (url == null || !url.startsWith("umeng:")) {
            return;
        }
        // Malformed JSON after the prefix throws JSONException out of execute, which declares
        // throws Exception.
        JSONObject call = new JSONObject(url.substring("umeng:".length()));
        JSONArray arguments = call.optJSONArray("arguments");
        // Any other functionName, or missing or empty arguments, is ignored without an error.
        if ("onEvent".equals(call.optString("functionName")) && arguments != null && arguments.length() > 0) {
            // With two or more arguments only the first two are used, the second as the label; any
            // further ones are dropped.
            if (arguments.length() > 1) {
                MobclickAgent.onEvent(context, arguments.getString(0), arguments.getString(1));
            } else {
                MobclickAgent.onEvent(context, arguments.getString(0));
            }
        }
    }
}
