/*
 * Bridge handler registered as UiShowLoading. It logs and asks the activity to show its loading
 * indicator; because of the cast, the bridge context must be a BaseWebViewActivity or a
 * ClassCastException follows.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

class ShowLoadingHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    ShowLoadingHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "UiShowLoading接口调试成功");
        ((BaseWebViewActivity)this.bridge.context).showLoading();
    }
}
