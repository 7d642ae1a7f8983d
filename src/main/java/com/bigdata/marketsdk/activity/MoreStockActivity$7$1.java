/*
 * Turns a successful response into a follow-up GET: the code taken from gson.a(response,
 * FenSHIModule.class) is put into a SerialsRequest query for K-line data.
 */
package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.module.FenSHIModule;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

class MoreStockActivity$7$1 extends HttpCallback {
  /**
   * Enclosing callback; this$1.this$0 is the activity holding gson.
   */
  final MoreStockActivity$7 this$1;

  MoreStockActivity$7$1(MoreStockActivity$7 outer) {
    this.this$1 = outer;
  }

  /**
   * The K-line reply goes to MoreStockActivity$7$1$1, which holds this callback.
   */
  @Override
  public void onSuccess(String paramString) {
    //按返回的代码请求K线数据
    RxVolley.get("http://203.0.113.10:8100/quote/SerialsRequest?code=" + this.this$1.this$0.gson.a(paramString, FenSHIModule.class).getCode() +
      "&indicate-name=KLine&number-from-begin=-5&number-type=16&addition-indicate-names=Now,Open,PrevClose,High,Low,Name,Volume,Change,ChangeRange,VolumeSpread,PE,TtlShr", new MoreStockActivity$7$1$1(this));
  }
}
