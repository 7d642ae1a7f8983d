/*
 * Default message handler given to the bridge base class. It toasts the received data, logs it,
 * and replies with a fixed string.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Context;
import android.widget.Toast;

import com.app.util.Logger;

class EchoHandler implements MessageHandler {
    final Context context;

    EchoHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(Object data, ResponseCallback responseCallback) {
        Toast.makeText(this.context, "ObjC Received message from JS:" + data, Toast.LENGTH_LONG).show();
        Logger.debug("xiefeng", "ObjC Received message from JS:" + data);
        // Assumes the caller always passes a non-null responseCallback.
        responseCallback.respond("Response for message from ObjC!");
    }
}
