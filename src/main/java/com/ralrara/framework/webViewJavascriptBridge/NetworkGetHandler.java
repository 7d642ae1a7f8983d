/*
 * Bridge message handler that reads url and data from the page's JSON message, turns data into a
 * HashMap and issues a GET query through ApiClient. The answer reaches the page later through
 * NetworkGetCallback, which wraps the page's response callback.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import java.util.HashMap;

import com.android.core.ApiClient;
import com.app.util.Logger;

import org.json.JSONObject;

class NetworkGetHandler implements MessageHandler {

    final BridgeWebViewClient bridge;

    
    NetworkGetHandler(BridgeWebViewClient bridge) {
        super();
        this.bridge = bridge;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handle(Object data, ResponseCallback jsResponseCallback) {        
        Logger.i("xiefeng", "NetworkGet接口调试成功");
        String url = null;
        HashMap requestData = null;

        try {
            JSONObject jsonObj = new JSONObject(data.toString());
            // isNull covers both a missing key and a JSON null, leaving url null in either case.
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
            // Returns after the error reply so no query is sent with partly parsed parameters.
            return;
        }
        // url or requestData may still be null if the message left them out; they are passed on as
        // they are.
        ApiClient apiClient = ApiClient.getInstance(bridge.context);
        apiClient.getQuery(url, requestData, new NetworkGetCallback(this, jsResponseCallback));
    }
}
