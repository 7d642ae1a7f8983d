/*
 * Handles the first sort response from loading(): appends the returned codes and requests the
 * TrendLine series for the leading codes, each reply going to SortCodeCallback.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.module.A_Codes;
import com.bigdata.marketsdk.weight.LoadDialog;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

class SortCallback extends HttpCallback {
    final MoreStockActivity activity ;

    SortCallback(MoreStockActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        A_Codes codesBean = activity.gson.fromJson(t, A_Codes.class);
        if (codesBean != null) {
            // Codes are appended, not replaced, so the list relies on RefreshTask clearing it
            // before a reload.
            activity.codes.addAll(codesBean.getCodes());
            // At most ten requests: with four codes only indexes 0 to 3 are fetched.
            for (int i = 0; i < 10 && i < activity.codes.size(); i++) {
                RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/SerialsRequest?code=" + activity.codes.get(i) + "&indicate-name=TrendLine&addition-indicate-names=Now,Open,PrevClose,High,Low,Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr,FundFlowContent,NewsRatingDate,NewsRatingLevel,NewsRatingName", new SortCodeCallback(this));
            }

        } else LoadDialog.dismiss(activity);

    }
}
