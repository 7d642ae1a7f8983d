/*
 * Second link of the scroll-load chain: ScrollListener sends the sort request with this callback,
 * and each code picked here goes to SerialsCallback, which requests the K-line and hands it to
 * ModuleCallback to add a row.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.base.BaseActivity;
import android.widget.AbsListView;

import com.bigdata.marketsdk.module.A_Codes;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

/**
 * Handles the sort response fetched on reaching the list end. It replaces the codes with the
 * fresh sorted list and requests the trend line for the next batch.
 */
class LoadCodesCallback extends HttpCallback {
    /**
     * The list whose last visible position decides which codes are fetched next.
     */
    AbsListView view ;
    final ScrollListener scrollListener ;
    LoadCodesCallback(ScrollListener scrollListener, AbsListView view) {
        super();
        this.scrollListener = scrollListener;
        this.view = view;
    }

    @Override
    public void onSuccess(String t) {
        A_Codes codesBean = scrollListener.activity.gson.fromJson(t, A_Codes.class);
        if (codesBean != null) {
            scrollListener.activity.codes.clear();
            scrollListener.activity.codes.addAll(codesBean.getCodes());
        }
        // Indexes run from one past the last visible row up to but not including last+10, so at
        // most nine codes: with row 19 last visible, codes 20 to 28 are requested, also capped by
        // codes.size().
        for (int i = view.getLastVisiblePosition() + 1; i < view.getLastVisiblePosition() + 10 && i < scrollListener.activity.codes.size(); i++) {
            RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/SerialsRequest?code=" + scrollListener.activity.codes.get(i) +
                    "&indicate-name=TrendLine&addition-indicate-names=Now,Open,PrevClose,High," +
                    "Low,Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr,FundFlowContent,NewsRatingDate,NewsRatingLevel,NewsRatingName",
                    new SerialsCallback(this));
        }
    }
}
