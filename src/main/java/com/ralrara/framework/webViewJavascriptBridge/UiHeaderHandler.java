/*
 * Bridge handler registered as UiHeader. It logs the call, parses the data as a JSON object, and
 * reads the backgroud object, the button object and the title when they are not null.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

import org.json.JSONObject;

class UiHeaderHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    UiHeaderHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "UiHeader接口调试成功");
        try {
            JSONObject json = new JSONObject(data.toString());
            JSONObject backgroud = null;
            if (!json.isNull("backgroud")) {
                // getJSONObject throws if backgroud is present but not an object; the catch below
                // prints the error and skips the remaining fields.
                backgroud = json.getJSONObject("backgroud");
            }
            if (!json.isNull("button")) {
                JSONObject button = json.getJSONObject("button");
            }
            if (!json.isNull("title")) {
                String title = json.getString("title");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
