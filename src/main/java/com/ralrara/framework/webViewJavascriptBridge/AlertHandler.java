/*
 * Bridge handler registered as UiAlert. It logs the call, parses the message data as a JSON object
 * and reads key and param when they are not null. It never answers jsCallback.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

import org.json.JSONObject;

class AlertHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    AlertHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "UiAlert接口调试成功");
        try {
            // data.toString() must be JSON object text; any parse error, or null data, is caught
            // below and only printed.
            JSONObject json = new JSONObject(data.toString());
            if (!json.isNull("key")) {
                String key = json.getString("key");
            }
            if (!json.isNull("param")) {
                String param = json.getString("param");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
