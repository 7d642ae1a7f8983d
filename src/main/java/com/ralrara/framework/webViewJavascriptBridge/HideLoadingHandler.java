/*
 * Bridge handler registered as UiHideLoading. It logs and asks the activity to hide its loading
 * indicator; because of the cast, the bridge context must be a BaseWebViewActivity or a
 * ClassCastException follows.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

class HideLoadingHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    HideLoadingHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", " UiHideLoading接口调试成功");
        ((BaseWebViewActivity)this.bridge.context).hideLoading();
    }
}
