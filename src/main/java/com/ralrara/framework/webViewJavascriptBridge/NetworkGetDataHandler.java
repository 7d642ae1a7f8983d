/*
 * Bridge message handler that parses a JSON message with optional url, type and data fields,
 * converting data to a map. It replies to the page only when parsing throws, and the reply is an
 * error string.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;

import org.json.JSONObject;

class NetworkGetDataHandler implements MessageHandler {

    final BridgeWebViewClient bridge;

    NetworkGetDataHandler(BridgeWebViewClient bridge) {
        super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, ResponseCallback jsResponseCallback) {        
        Logger.i("xiefeng", "NetworkGet接口调试成功");
        String url = null;
        String type = null;

        try {
            // data.toString() must give JSON object text; null data throws NullPointerException,
            // which is caught and answered with the error string.
            JSONObject jsonObj = new JSONObject(data.toString());
            // isNull is true for both a missing key and an explicit JSON null, so either case
            // leaves the field null.
            if (!jsonObj.isNull("url")) {
                url = jsonObj.getString("url");
            }
            if (!jsonObj.isNull("type")) {
                type = jsonObj.getString("type");
            }
            if (!jsonObj.isNull("data")) {
                JSONObject mJSONObject = jsonObj.getJSONObject("data");
                BridgeWebViewClient.toMap(mJSONObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsResponseCallback.respond("NetworkGet接口参数异常 ");
        }
    }
}
