/*
 * Bridge handler registered as UiToast. It shows the message data as text in a toast using the
 * application context.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.activity.NyApplication;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class UiToastHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    UiToastHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "UiToast接口调试成功");
        try {
            // String.valueOf turns null data into the text null, and any error from the toast call
            // is caught and printed.
            ToastUtils.show(NyApplication.getInstance(), String.valueOf(data));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
