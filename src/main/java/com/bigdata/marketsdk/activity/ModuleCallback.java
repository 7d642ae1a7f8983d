package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.client.HttpCallback;

/**
 * This is the last step of the scroll chain. Each parsed K-line response is appended as a new row
 * on arrival, so rows follow response order, not code order.
 */
class ModuleCallback extends HttpCallback {
    final SerialsCallback serialsCallback ;

    ModuleCallback(SerialsCallback serialsCallback) {
        super();
        this.serialsCallback = serialsCallback;
    }

    @Override
    public void onSuccess(String t) {
        FenSHIModule fenSHIModule = serialsCallback.codesCallback.scrollListener.activity.gson.fromJson(t, FenSHIModule.class);
        if (fenSHIModule != null) {
            serialsCallback.codesCallback.scrollListener.activity.fenSHIModules.add(fenSHIModule);
            serialsCallback.codesCallback.scrollListener.activity.adapter.notifyDataSetChanged();
        }
    }
}
