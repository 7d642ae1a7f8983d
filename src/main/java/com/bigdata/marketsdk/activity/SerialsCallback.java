/*
 * Third link of the scroll-load chain: parses a TrendLine response from LoadCodesCallback and, for
 * its code, requests the K-line series with number-from-begin=-5 and number-type=16, handing the
 * reply to a ModuleCallback that adds the row.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

class SerialsCallback extends HttpCallback {
    final LoadCodesCallback codesCallback ;

    SerialsCallback(LoadCodesCallback codesCallback) {
        super();
        this.codesCallback = codesCallback;
    }

    @Override
    public void onSuccess(String t) {
        FenSHIModule module = codesCallback.scrollListener.activity.gson.fromJson(t, FenSHIModule.class);
        // A response that parses to null ends this code's chain, so no row is added for it.
        if (module == null) {
            return;
        }
        RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/" +
                "SerialsRequest?code=" + module.getCode() + "&indicate-name=KLine&number-" +
                "from-begin=-5&number-type=16&addition-indicate-names=Now,Open,PrevClose,High,Low," +
                "Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr,FundFlowContent,NewsRatingDate,NewsRatingLevel," +
                "NewsRatingName", new ModuleCallback(SerialsCallback.this));
    }
}
