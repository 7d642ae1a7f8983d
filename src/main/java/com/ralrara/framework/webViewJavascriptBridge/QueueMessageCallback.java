/*
 * Passes a script result to the client's processQueueMessage only when it is non-empty; null and
 * empty strings are dropped.
 */
package com.ralrara.framework.webViewJavascriptBridge;

class QueueMessageCallback implements StringCallback {
    final WVJBWebViewClient client;

    QueueMessageCallback(WVJBWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onResult(String result) {
        if (result != null && result.length() != 0) {
            this.client.processQueueMessage(result);
        }
    }
}
