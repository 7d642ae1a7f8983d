/*
 * Bridge message handler that forwards the page's ready signal to its target, calling onViewReady
 * on either the activity host or the fragment host.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

class ViewReadyHandler implements MessageHandler {

    final Object target;
    final BridgeWebViewClient bridge;
    
    ViewReadyHandler(BridgeWebViewClient bridge, Object target) {
        this.bridge = bridge;
        this.target = target;
    }

    @Override
    public void handle(Object data, ResponseCallback jsResponseCallback) {
        Logger.i("xiefeng", " ViewOnReady成功");
        // Dispatches by runtime type; a target of any other type is ignored, and the message data
        // and response callback are not used.
        if (target instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity) target).onViewReady();
        } else if(target instanceof BaseWebViewFragment){
            ((BaseWebViewFragment) target).onViewReady();
        }
    }
}
