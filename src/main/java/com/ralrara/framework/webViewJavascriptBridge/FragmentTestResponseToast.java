/*
 * Response callback that shows whatever the page returned for a test handler call as a long toast
 * in the fragment's context.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.widget.Toast;

class FragmentTestResponseToast implements ResponseCallback {
    final BaseWebViewFragment fragment;

    FragmentTestResponseToast(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override
    public void respond(Object data) {
        Toast.makeText(this.fragment.context, "testJavascriptHandler responded: " + data, Toast.LENGTH_LONG).show();
    }
}
