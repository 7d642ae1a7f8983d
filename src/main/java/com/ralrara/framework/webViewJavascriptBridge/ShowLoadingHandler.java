package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.LogUtil;

class ShowLoadingHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    ShowLoadingHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        LogUtil.debug("xiefeng", "UiShowLoading接口调试成功");
        ((BaseWebViewActivity)this.bridge.context).refreshPage();
    }
}
