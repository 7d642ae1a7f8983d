/*
 * Bridge handler registered as ViewOpenVideo. When the data is a JSON object with a non-null
 * param, it passes the raw data to the activity's refreshContent and then starts PlayerActivity
 * with param in the data extra.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Intent;

import com.ralrara.framework.activity.video.PlayerActivity;
import com.app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class OpenVideoHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    OpenVideoHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "comment接口调试成功");
        if (data != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(data.toString());
            } catch (JSONException e) {
                // Invalid JSON leaves json null, so the call is ignored and the page gets no
                // reply.
                e.printStackTrace();
            }
            if (json != null && !json.isNull("param")) {
                ((BaseWebViewActivity)this.bridge.context).refreshContent(data.toString());
                Intent intent = new Intent(this.bridge.context, PlayerActivity.class);
                // If param is a nested object, optString turns it into its JSON text.
                intent.putExtra("data", json.optString("param"));
                this.bridge.context.startActivity(intent);
            }
        }
    }
}
