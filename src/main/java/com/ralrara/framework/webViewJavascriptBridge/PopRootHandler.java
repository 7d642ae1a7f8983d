package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.LogUtil;

class PopRootHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    PopRootHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        LogUtil.debug("xiefeng", "ViewPopRoot接口调试成功");
    }
}
