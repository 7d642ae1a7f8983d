/*
 * Second step of the initial load: parses each TrendLine response from SortCallback and requests
 * the same K-line series SerialsCallback asks for, handing the reply to KLineCallback.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

class SortCodeCallback extends HttpCallback {
    final SortCallback sortCallback ;

    SortCodeCallback(SortCallback sortCallback) {
        super();
        this.sortCallback = sortCallback;
    }

    @Override
    public void onSuccess(String t) {
        FenSHIModule module = sortCallback.activity.gson.fromJson(t, FenSHIModule.class);
        // A response that parses to null ends this code's chain and sends no K-line request.
        if (module == null) {
            return;
        }
        RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/" +
                "SerialsRequest?code=" + module.getCode() + "&indicate-name=KLine&number-" +
                "from-begin=-5&number-type=16&addition-indicate-names=Now,Open,PrevClose,High,Low," +
                "Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr,FundFlowContent,NewsRatingDate,NewsRatingLevel," +
                "NewsRatingName", new KLineCallback(this));
    }
}
