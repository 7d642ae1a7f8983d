package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Context;
import android.widget.Toast;

import com.ralrara.framework.util.LogUtil;

class EchoHandler implements MessageHandler {
    final Context context;

    EchoHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(Object data, ResponseCallback responseCallback) {
        Toast.makeText(this.context, "ObjC Received message from JS:" + data, Toast.LENGTH_LONG).show();
        LogUtil.debug("xiefeng", "ObjC Received message from JS:" + data);
        responseCallback.respond("Response for message from ObjC!");
    }
}
