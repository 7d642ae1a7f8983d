/*
 * Answers a bridge call with the environment type stored under "ENV_TYPE" in preferences, or "pro"
 * when none is stored, then logs a debug line.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.app.util.Logger;
import com.ralrara.framework.util.PreferenceHelper;

class NetworkGetEnvHandler implements MessageHandler{

    final BridgeWebViewClient bridge;

    NetworkGetEnvHandler(BridgeWebViewClient bridge){
        this.bridge = bridge;
    }

    @Override
    public void handle(Object parameter, ResponseCallback responseCallback) {
        //调用js的回掉函数
        responseCallback.respond(PreferenceHelper.getInstance(bridge.context).getString("ENV_TYPE", "pro"));
        Logger.d("devtag", " NetworkGetEnv接口调试成功");
    }
}
