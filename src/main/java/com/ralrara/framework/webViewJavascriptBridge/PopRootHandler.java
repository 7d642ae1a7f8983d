/*
 * Bridge handler registered as ViewPopRoot. It only writes a debug log line and leaves the page's
 * callback unanswered.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

class PopRootHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    PopRootHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "ViewPopRoot接口调试成功");
    }
}
