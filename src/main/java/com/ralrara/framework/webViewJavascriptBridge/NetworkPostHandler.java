/*
 * Bridge message handler that reads url and data from the page's JSON message, converts data to a
 * HashMap and sends it as a form POST through ApiClient. NetworkPostCallback later delivers the
 * parsed result, or a failure object, to the page's response callback.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import java.util.HashMap;

import com.android.core.ApiClient;
import com.app.util.Logger;

import org.json.JSONObject;

class NetworkPostHandler implements MessageHandler {

    final BridgeWebViewClient bridge;

    
    NetworkPostHandler(BridgeWebViewClient bridge) {
        super();
        this.bridge = bridge;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handle(Object data, ResponseCallback jsResponseCallback) {    
        Logger.i("xiefeng", "NetworkPost接口调试成功");
        String url = null;
        HashMap requestData = null;        

        try {
            JSONObject jsonObj = new JSONObject(data.toString());
            // A missing key and a JSON null both leave url null.
            if (!jsonObj.isNull("url")) {
                url = jsonObj.getString("url");
            }
            if (!jsonObj.isNull("data")) {
                JSONObject mJSONObject = jsonObj.getJSONObject("data");
                // The cast assumes toMap returns a HashMap.
                requestData = (HashMap) BridgeWebViewClient.toMap(mJSONObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsResponseCallback.respond("NetworkGet接口参数异常 ");
            // Stops after the error reply so no request is sent with half-parsed parameters.
            return;
        }
        // A null url or requestData, from a message that omitted them, is forwarded unchanged.
        ApiClient apiClient = ApiClient.getInstance(bridge.context);
        apiClient.postForm(url, requestData, new NetworkPostCallback(this, jsResponseCallback));
    }
}
