/*
 * Handler for one named bridge call; it receives the message data and a callback for the reply.
 */
package com.ralrara.framework.webViewJavascriptBridge;

public interface MessageHandler {
    void handle(Object data, ResponseCallback responseCallback);
}
