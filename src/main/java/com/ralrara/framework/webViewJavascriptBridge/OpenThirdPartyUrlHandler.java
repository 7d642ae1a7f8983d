/*
 * Bridge handler registered as ViewOpenThirdUrl. It parses the message as JSON, records an
 * analytics event when param has a name, and opens key in ExternalWebActivity when key looks like
 * a URL.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Intent;

import com.ralrara.framework.activity.find.ExternalWebActivity;
import com.app.util.Logger;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

class OpenThirdPartyUrlHandler implements MessageHandler {
    final BridgeWebViewClient bridge;

    OpenThirdPartyUrlHandler(BridgeWebViewClient bridgeWebViewClient) {
        this.bridge = bridgeWebViewClient;
    }

    @Override
    public void handle(Object data, ResponseCallback jsCallback) {
        Logger.debug("xiefeng", "ViewOpenUrl接口调试成功");
        String key = null;
        try {
            JSONObject json = new JSONObject(data.toString());
            if (!json.isNull("key")) {
                key = json.getString("key");
            }
            JSONObject param = null;
            if (!json.isNull("param")) {
                // optJSONObject gives null when param is not an object, so the name check below is
                // skipped.
                param = json.optJSONObject("param");
            }
            if (param != null && !param.isNull("name")) {
                String name = param.optString("name");
                MobclickAgent.onEvent(this.bridge.context, "service_page_icon_visit", "点击服务页中某个图标名字为：" + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On bad JSON the page still gets an error string; key stays null then, so nothing is
            // opened.
            jsCallback.respond("ViewOpenUrl参数异常");
        }
        if (key != null && (key.contains("http") || key.contains("file:///"))) {
            Intent intent = new Intent(this.bridge.context, ExternalWebActivity.class);
            intent.putExtra("url", key);
            this.bridge.context.startActivity(intent);
        }
    }
}
