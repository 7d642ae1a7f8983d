/*
 * Response callback that shows the page's answer to a sent message as a long toast in the
 * activity's context.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.widget.Toast;

class SendMessageResponseToast implements ResponseCallback {
    final BaseWebViewActivity activity;

    SendMessageResponseToast(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void respond(Object data) {
        Toast.makeText(this.activity.context, "sendMessage got response: " + data, Toast.LENGTH_LONG).show();
    }
}
