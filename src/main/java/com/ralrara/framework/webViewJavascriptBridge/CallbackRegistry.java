/*
 * Keeps Java callbacks keyed by callback id and exposes a method to page script. When the script
 * calls onResultForScript with an id, the matching callback is removed and given the result, so
 * each id fires at most once.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

class CallbackRegistry {
    final WVJBWebViewClient client;
    Map<String, StringCallback> handlers = new HashMap<String, StringCallback>();

    CallbackRegistry(WVJBWebViewClient client) {
        this.client = client;
    }

    public void addCallback(String callbackId, StringCallback callback) {
        this.handlers.put(callbackId, callback);
    }

    @JavascriptInterface
    public void onResultForScript(String callbackId, String result) {
        Log.i("WVJB", "onResultForScript: " + result);
        // An unknown or already-used id finds nothing, and the result is dropped.
        StringCallback callback = this.handlers.remove(callbackId);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
