package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Intent;

import com.ralrara.framework.activity.find.LableDetailActivity;
import com.app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击标签  跳转到标签页
 */
  class ViewOpenLabelHandler implements MessageHandler{
     final BridgeWebViewClient bridge;

     ViewOpenLabelHandler(BridgeWebViewClient bridge){
         this.bridge = bridge;
     }

     /**
      * Opens the label detail page when the parameter carries a non-null "param" object. A null
      * parameter, or one that is not JSON, does nothing, and no response is ever sent.
      */
     @Override
     public void handle(Object parameter, ResponseCallback responseCallback) {
         Logger.d("devtag", "ViewOpenLabel接口调试成功");
         if (parameter != null) {
             JSONObject jsonObj = null;
             try {
                 jsonObj = new JSONObject(parameter.toString());
             } catch (JSONException e) {
                 e.printStackTrace();
             }
             if (jsonObj != null && !jsonObj.isNull("param")) {//解析出param字段，类型为{}
                 ((BaseWebViewActivity)bridge.context).refreshContent(parameter.toString());
                 Intent intent = new Intent(bridge.context, LableDetailActivity.class);
                 try {
                     // labelId arrives as a string inside param and becomes a Long extra under
                     // "id". If it is missing, the error is only logged and the page still opens
                     // without it.
                     intent.putExtra("id",Long.valueOf(jsonObj.optJSONObject("param").getString("labelId")));
                 }catch(JSONException e){
                     Logger.e("ViewOpenLabel", e.toString());
                 }
                 bridge.context.startActivity(intent);
             }
         }
     }
 }
