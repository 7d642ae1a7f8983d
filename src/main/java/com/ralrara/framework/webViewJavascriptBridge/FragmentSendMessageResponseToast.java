/*
 * A ResponseCallback that shows any reply data as a long toast, using the context field of the
 * BaseWebViewFragment it was given.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.widget.Toast;

class FragmentSendMessageResponseToast implements ResponseCallback {
    final BaseWebViewFragment fragment;

    FragmentSendMessageResponseToast(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override
    public void respond(Object data) {
        Toast.makeText(this.fragment.context, "sendMessage got response: " + data, Toast.LENGTH_LONG).show();
    }
}
