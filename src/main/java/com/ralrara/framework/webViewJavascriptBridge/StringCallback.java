/*
 * Receives one string result, which may be null, from script evaluation or the bridge.
 */
package com.ralrara.framework.webViewJavascriptBridge;

public interface StringCallback {
    void onResult(String result);
}
