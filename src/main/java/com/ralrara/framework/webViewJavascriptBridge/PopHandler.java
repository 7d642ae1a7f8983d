/*
 * Bridge handler registered as ViewPop. It logs and calls popView on the activity, so the bridge
 * context must be a BaseWebViewActivity.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

class PopHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    PopHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "ViewPop接口调试成功");
        ((BaseWebViewActivity)this.bridge.context).popView();
    }
}
