/*
 * Handles the stock-code list response for SubFragmentAGu by parsing it with the fragment's Gson,
 * appending the codes to the fragment's shared list, then requesting trend-line series for the
 * list's first ten entries.
 */
package com.bigdata.marketsdk.fragment;

import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.module.A_Codes;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

/**
 * 回调函数
 */
class CodesCallback extends HttpCallback {
    final SubFragmentAGu fragment;

    /**
     * 构造函数
     * @param subFragmentAGu 相关fragment
     */
    CodesCallback(SubFragmentAGu subFragmentAGu) {
        this.fragment = subFragmentAGu;
    }
    @Override
    public void onSuccess(String t) {
        A_Codes codes = this.fragment.gson.fromJson(t,A_Codes.class);
        // A null parse result, such as from an empty body, skips the append, but the loop below
        // still runs over codes the list already holds.
        if(codes!=null){
            // Appends without clearing, so repeated successes accumulate codes, duplicates
            // included, while the loop reads from index zero.
            fragment.codes.addAll(codes.getCodes());
        }
        // 请求前10个代码的走势数据
        for(int i = 0; i < 10 && i < fragment.codes.size(); i ++){
            // Each of these requests (at most ten) gets its own SerialsCallback, built from this
            // callback.
            RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/SerialsRequest?code=" + fragment.codes.get(i) + "&indicate-name=TrendLine&addition-indicate-names=Now,Open,PrevClose,High,Low,Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr,FundFlowContent,NewsRatingDate,NewsRatingLevel,NewsRatingName",new SerialsCallback(this));
        }
    }
}
