/*
 * Turns a stock tap in web content into navigation. The raw parameter is parsed as JSON, a "type"
 * is read from its "param" object, and that type picks which stock screen to start from the
 * bridge's context. No response is ever sent back to the page, so the caller only sees the
 * navigation or a toast.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Intent;

import com.bigdata.marketsdk.activity.MarketStockActivity;
import com.bigdata.marketsdk.activity.OptionalStockActivity;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击股票  跳转到股票页
 */
  class ViewOpenStockHandler implements MessageHandler{
     final BridgeWebViewClient bridge;

     ViewOpenStockHandler(BridgeWebViewClient bridge){
         this.bridge = bridge;
     }

     /**
      * Routes by param.type: "1" opens the market page and "2" the optional-stock page. Anything
      * else, a missing param or a parameter that is not JSON shows a data error toast.
      */
     @Override
     public void handle(Object parameter, ResponseCallback responseCallback) {
         Logger.d("devtag", " ViewOpenStock接口调试成功");
         JSONObject jsonObj = null;
         try {
             // A parameter whose text is not a JSON object leaves jsonObj null, which falls
             // through to the error toast below.
             jsonObj = new JSONObject(parameter.toString());
         } catch (JSONException e) {
             e.printStackTrace();
         }
         // isNull is true both when "param" is absent and when it is JSON null, so both cases take
         // the short toast branch.
         if (jsonObj != null && !jsonObj.isNull("param")) {//解析出param字段，包含type
             String type = null;
             try {
                 // getJSONObject throws when "param" holds a non-object, such as a string.
                 JSONObject object = jsonObj.getJSONObject("param");
                 if (!object.isNull("type")){
                     // optString converts any value to its text, so a numeric type 1 becomes "1"
                     // and matches the same branch as the string "1".
                     type = object.optString("type");
                 }
             }catch(JSONException e){
                 Logger.e("ViewOpenStock", e.toString());
                 // A "param" that is not an object is only logged and returns here, so that case
                 // shows no toast, unlike the other bad inputs.
                 return;
             }
             if ("1".equals(type)){
                 Intent intent =  new Intent(bridge.context, MarketStockActivity.class);
                 bridge.context.startActivity(intent);
             }else if ("2".equals(type)){
                 Intent intent =  new Intent(bridge.context, OptionalStockActivity.class);
                 bridge.context.startActivity(intent);
             }else {
                 // Reached for a missing, null or unknown type, for example "3", and shows the
                 // long toast; the outer else uses the short one.
                 ToastUtils.showLong(NyApplication.getInstance(), R.string.dataError);
             }
         }else {
             ToastUtils.show(NyApplication.getInstance(),R.string.dataError);
         }
     }
 }
