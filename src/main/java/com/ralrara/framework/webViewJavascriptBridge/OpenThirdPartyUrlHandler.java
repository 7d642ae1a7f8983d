package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Intent;
import android.os.Bundle;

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
        String str = null;
        new Bundle();
        try {
            JSONObject json = new JSONObject(data.toString());
            if (!json.isNull("key")) {
                str = json.getString("key");
            }
            JSONObject param = null;
            if (!json.isNull("param")) {
                param = json.optJSONObject("param");
            }
            if (param != null && !param.isNull("name")) {
                String name = param.optString("name");
                MobclickAgent.onEvent(this.bridge.context, "service_page_icon_visit", "点击服务页中某个图标名字为：" + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsCallback.respond("ViewOpenUrl参数异常");
        }
        if (str != null && (str.contains("http") || str.contains("file:///"))) {
            Intent intent = new Intent(this.bridge.context, ExternalWebActivity.class);
            intent.putExtra("url", str);
            this.bridge.context.startActivity(intent);
        }
    }
}
