package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Intent;

import com.ralrara.framework.activity.firstpage.NewsDetailActivity;
import com.app.util.Logger;

import org.json.JSONObject;

class OpenUrlHandler implements MessageHandler {

    final BridgeWebViewClient bridge;
    OpenUrlHandler(BridgeWebViewClient bridge) {
        super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, ResponseCallback jsResponseCallback) {  
        Logger.i("xiefeng", "ViewOpenUrl接口调试成功");
        String key = null;
        String param = null;
        
        try {
            // null data or invalid JSON throws here and is answered below with an error string.
            JSONObject jsonObj = new JSONObject(data.toString());
            if (!jsonObj.isNull("key")) {
                key = jsonObj.getString("key");
            }
            if (!jsonObj.isNull("login")) {
            }
            if (!jsonObj.isNull("param")) {
            	param = jsonObj.getString("param");
            }
        } catch (Exception e) {
            // After the error reply, execution continues; any key read before the failure is still
            // used below.
            e.printStackTrace();
            jsResponseCallback.respond("ViewOpenUrl参数异常");
        }

    	// This is a substring test, not a prefix test: a key of xhttpy contains http and passes. A
    	// null key or any other key opens nothing.
    	if(key != null && (key.contains("http") || key.contains("file:///"))){
    		Intent intent = new Intent(bridge.context, NewsDetailActivity.class);
    		intent.putExtra("mUrl", key);
    		// param is null when the message had none.
    		intent.putExtra("param", param);
    		bridge.context.startActivity(intent);
    	} 
    }
}
