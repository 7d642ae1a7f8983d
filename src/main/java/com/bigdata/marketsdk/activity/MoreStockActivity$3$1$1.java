/*
 * Chains a second request off a successful response: the response text and FenSHIModule go to the
 * activity's gson.a, and getCode() of the result picks the stock whose K-line series is fetched
 * next.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

class MoreStockActivity$3$1$1 extends HttpCallback {
  /**
   * Enclosing callback; following this$2.this$1.this$0 reaches the activity that owns the gson
   * field.
   */
  final MoreStockActivity$3$1 this$2;

  MoreStockActivity$3$1$1(MoreStockActivity$3$1 outer) {
    this.this$2 = outer;
  }

  /**
   * The K-line reply, including the extra quote fields listed in the query, is handled by
   * MoreStockActivity$3$1$1$1.
   */
  @Override
  public void onSuccess(String paramString) {
    //按返回的代码请求K线数据
    RxVolley.get("http://203.0.113.10:8100/quote/SerialsRequest?code=" + this.this$2.this$1.this$0.gson.a(paramString, FenSHIModule.class).getCode() +
      "&indicate-name=KLine&number-from-begin=-5&number-type=16&addition-indicate-names=Now,Open,PrevClose,High,Low,Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr", new MoreStockActivity$3$1$1$1(this));
  }
}
