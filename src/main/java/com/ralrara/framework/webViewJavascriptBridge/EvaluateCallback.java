package com.ralrara.framework.webViewJavascriptBridge;

import android.webkit.ValueCallback;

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
            // A quoted JS string result: strip the quotes and backslashes
            if (result != null && result.startsWith("\"") && result.endsWith("\"")) {
                s = result.substring(1, result.length() - 1).replaceAll("\\\\", "");
            }
            this.callback.onResult(s);
        }
    }

    @Override
    public void onReceiveValue(Object value) {
        processResult((String) value);
    }
}
