/*
 * Bridge handler registered as ViewComment. It only writes a debug log line and never answers the
 * page's callback.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

class CommentHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    CommentHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "comment接口调试成功");
    }
}
