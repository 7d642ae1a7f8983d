/*
 * Response callback that shows whatever the page returned for a test handler call as a long toast
 * in the activity's context.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.widget.Toast;

class TestResponseToast implements ResponseCallback {
    final BaseWebViewActivity activity;

    TestResponseToast(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void respond(Object data) {
        Toast.makeText(this.activity.context, "testJavascriptHandler responded: " + data, Toast.LENGTH_LONG).show();
    }
}
