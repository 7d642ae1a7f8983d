/*
 * Handles one answer of the chain's final request, parsing it with the activity's shared Gson into
 * that activity's fenSHIModules list, which its adapter displays.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.client.HttpCallback;

/**
 * This is the last step of the first-page chain. It appends each parsed module as a row, and a
 * null body or parse result is dropped.
 */
class KLineCallback extends HttpCallback {
    final SortCodeCallback codeCallback ;

    KLineCallback(SortCodeCallback codeCallback) {
        super();
        this.codeCallback = codeCallback;
    }

    @Override
    public void onSuccess(String t) {
        if (t != null) {
            // An empty body makes Gson return null, which is dropped below. Malformed JSON throws
            // from fromJson instead.
            FenSHIModule module = codeCallback.sortCallback.activity.gson.fromJson(t, FenSHIModule.class);
            if (module != null) {
                codeCallback.sortCallback.activity.fenSHIModules.add(module);
                codeCallback.sortCallback.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
