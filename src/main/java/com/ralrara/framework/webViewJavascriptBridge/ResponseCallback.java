/*
 * Reply path for a bridge call; handlers pass their result to respond.
 */
package com.ralrara.framework.webViewJavascriptBridge;

public interface ResponseCallback {
    void respond(Object data);
}
