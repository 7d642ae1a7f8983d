/*
 * Result listener for a GET query made on the page's behalf. It turns the network result into a
 * JSONObject and hands it to the page's response callback.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.core.ResultListener;

class NetworkGetCallback implements ResultListener {
    final NetworkGetHandler parent;
    final ResponseCallback callback;

    NetworkGetCallback(NetworkGetHandler parent, ResponseCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object) {
        // Assumes the success payload is a String; any other type throws ClassCastException.
        parseResponse((String) object);
    }

    @Override
    public void onFailure(String msg) {
        try {
            // On failure the page always receives an object with success 0 and a failure message;
            // msg is not passed on.
            JSONObject jsonObject = new JSONObject("{'success':0,'message':'网络请求失败'}");
            callback.respond(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * If data is not valid JSON, the error is printed and the callback receives null.
     */
    public void parseResponse(String data) {
        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.respond(json);
    }

}
