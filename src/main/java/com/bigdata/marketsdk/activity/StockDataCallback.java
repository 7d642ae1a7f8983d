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
        // Each parsed response adds exactly one row, so rows appear in the order the responses
        // arrive; an empty body adds none.
        FenSHIModule fenSHIModule = loader.activity.gson.fromJson(s,FenSHIModule.class);
        if (fenSHIModule != null) {
            loader.activity.fenSHIModules.add(fenSHIModule);
            loader.activity.adapter.notifyDataSetChanged();
        }
    }
}
