/*
 * Parses one answer with the fragment's shared Gson and appends it to the fragment's modules list,
 * refreshing the adapter that shows it.
 */
package com.bigdata.marketsdk.fragment;

import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.client.HttpCallback;

/**
 * A trend-line answer of CodesCallback's requests: one row of the A股 list.
 */
class SerialsCallback extends HttpCallback {
    final CodesCallback codesCallback;

    SerialsCallback(CodesCallback codesCallback) {
        this.codesCallback = codesCallback;
    }

    @Override
    public void onSuccess(String t) {
        FenSHIModule module = codesCallback.fragment.gson.fromJson(t, FenSHIModule.class);
        // A null result, as from an empty body, adds no row.
        if (module != null) {
            codesCallback.fragment.modules.add(module);
            codesCallback.fragment.adapter.notifyDataSetChanged();
        }
    }
}
