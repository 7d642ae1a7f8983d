/*
 * Bridge handler registered as ViewBackTo. It logs the call, checks only that the data parses as a
 * JSON object, and never replies to the page.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

import org.json.JSONObject;

class BackToHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    BackToHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "ViewBackTo接口调试成功");
        try {
            // A parse failure, or null data, is caught below and printed.
            new JSONObject(data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
