package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.LogUtil;

class CommentHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    CommentHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        LogUtil.debug("xiefeng", "comment接口调试成功");
    }
}
