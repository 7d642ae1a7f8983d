package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.client.HttpCallback;

/**
 * Market data callback
 */
class StockDataCallback extends HttpCallback {

    final StockLoader loader;
    StockDataCallback(StockLoader loader){
        this.loader=loader;
    }
    @Override
    public void onSuccess(String s) {
        // Each successful response adds exactly one row, so rows appear in the order the responses
        // arrive.
        FenSHIModule fenSHIModule = loader.activity.gson.fromJson(s,FenSHIModule.class);
        loader.activity.fenSHIModules.add(fenSHIModule);
        loader.activity.adapter.notifyDataSetChanged();
    }
}
