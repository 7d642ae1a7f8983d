/*
 * Sends one K-line request per code in the saved watchlist, each handled by its own
 * StockDataCallback holding this loader.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.utils.ListDataSave;
import com.kymjs.rxvolley.RxVolley;

/**
 * Loads the watchlist: one K-line request per saved code, each answer a row (StockDataCallback).
 */
class StockLoader {
    final OptionalStockActivity activity;

    StockLoader(OptionalStockActivity activity) {
        this.activity = activity;
    }

    void load() {
        ListDataSave dataSave = new ListDataSave(activity, ListDataSave.CODEFILE);
        // Only the map's keys, the codes, are used; the values are ignored. HashMap order is not
        // fixed, so requests go out in no set order. An empty or missing map sends nothing.
        for (String code : dataSave.getDataMap(ListDataSave.CODES_MAP).keySet()) {
            RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/SerialsRequest?code=" + code + "&indicate-name=KLine&number-" +
                    "from-begin=-5&number-type=16&addition-indicate-names=Now,Open,PrevClose,High,Low," +
                    "Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr,FundFlowContent,NewsRatingDate,NewsRatingLevel," +
                    "NewsRatingName", new StockDataCallback(this));
        }
    }
}
