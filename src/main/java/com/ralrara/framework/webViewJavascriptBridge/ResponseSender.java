/*
 * Turns a handler's reply into a bridge message. It builds a WVJBMessage carrying the original
 * call's responseId and the reply data, then queues it on the client.
 */
package com.ralrara.framework.webViewJavascriptBridge;

class ResponseSender implements ResponseCallback {
    final WVJBWebViewClient client;
    final String responseId;

    ResponseSender(WVJBWebViewClient client, String responseId) {
        this.client = client;
        this.responseId = responseId;
    }

    @Override
    public void respond(Object responseData) {
        WVJBWebViewClient.WVJBMessage message = this.client.new WVJBMessage();
        message.responseId = this.responseId;
        message.responseData = responseData;
        this.client.queueMessage(message);
    }
}
