/*
 * Network check callback that shows a no-network toast when the result code is 1 and ignores every
 * other result.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.NetworkCheckCallback;
import com.ralrara.framework.util.ToastUtils;

class NoNetworkListener implements NetworkCheckCallback {

    final BridgeWebViewClient bridge;

    NoNetworkListener(BridgeWebViewClient bridge) {
        super();
        this.bridge = bridge;
    }

    @Override
    public void onResult(int result) {
        // 1: no network available
        if (result == 1) {
            // Uses the application singleton as context, so the toast does not depend on any
            // activity.
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
    }

}
