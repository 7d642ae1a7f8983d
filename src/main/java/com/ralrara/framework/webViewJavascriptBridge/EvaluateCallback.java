/*
 * Adapts a WebView script-evaluation result to a StringCallback. A result that is a JSON string
 * literal is unwrapped to its text before being passed on; other results pass through unchanged.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.webkit.ValueCallback;

import org.json.JSONArray;
import org.json.JSONException;

class EvaluateCallback implements ValueCallback {
    final StringCallback callback;
    final WVJBWebViewClient client;

    EvaluateCallback(WVJBWebViewClient client, StringCallback stringCallback) {
        this.client = client;
        this.callback = stringCallback;
    }

    public void processResult(String result) {
        if (this.callback != null) {
            String s = result;
            // A quoted JS string result: decode it as the JSON string it is
            if (result != null && result.startsWith("\"") && result.endsWith("\"")) {
                try {
                    // Wrapping the literal in brackets lets JSONArray parse it and undo its
                    // escapes. For example, the six characters "a\"b" (quotes included) become the
                    // three characters a"b; input that cannot be parsed gives null.
                    s = new JSONArray("[" + result + "]").getString(0);
                } catch (JSONException e) {
                    s = null;
                }
            }
            this.callback.onResult(s);
        }
    }

    @Override
    public void onReceiveValue(Object value) {
        // The cast relies on evaluateJavascript delivering a String.
        processResult((String) value);
    }
}
