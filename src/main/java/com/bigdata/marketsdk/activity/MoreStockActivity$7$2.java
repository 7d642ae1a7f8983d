/*
 * Same chaining as the other K-line callbacks: a successful response yields a code through gson.a
 * with FenSHIModule, and that code is sent to SerialsRequest for K-line data.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

class MoreStockActivity$7$2 extends HttpCallback {
  /**
   * Enclosing callback; this$1.this$0 leads to the activity and its gson field.
   */
  final MoreStockActivity$7 this$1;

  MoreStockActivity$7$2(MoreStockActivity$7 outer) {
    this.this$1 = outer;
  }

  @Override
  public void onSuccess(String paramString) {
    // A null response ends the callback with no request sent; otherwise the reply goes to
    // MoreStockActivity$7$2$1.
    if (paramString != null)
      //按返回的代码请求K线数据
      RxVolley.get("http://203.0.113.10:8100/quote/SerialsRequest?code=" + this.this$1.this$0.gson.a(paramString, FenSHIModule.class).getCode() +
        "&indicate-name=KLine&number-from-begin=-5&number-type=16&addition-indicate-names=Now,Open,PrevClose,High,Low,Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr", new MoreStockActivity$7$2$1(this));
  }
}
