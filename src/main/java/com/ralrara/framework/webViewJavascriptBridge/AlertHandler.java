package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.LogUtil;

import org.json.JSONObject;

class AlertHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    AlertHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        LogUtil.debug("xiefeng", "UiAlert接口调试成功");
        try {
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
