package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.LogUtil;

class PopHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    PopHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        LogUtil.debug("xiefeng", "ViewPop接口调试成功");
        ((BaseWebViewActivity)this.bridge.context).scrollToTop();
    }
}
