/*
 * Response callback that shows the page's reply as a long toast on the bridge's context and also
 * logs it. data is joined as text, so a null reply shows as null.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.widget.Toast;

import com.app.util.Logger;

class ToastResponseCallback implements ResponseCallback {

    final BridgeWebViewClient bridge;

    ToastResponseCallback(BridgeWebViewClient bridge) {
        super();
        this.bridge = bridge;
    }

    @Override
    public void respond(Object data) {
        Toast.makeText(bridge.context, "ObjC got response! :" + data, Toast.LENGTH_LONG).show();
        Logger.i("xiefeng", "ObjC got response! :" + data);
    }
}
