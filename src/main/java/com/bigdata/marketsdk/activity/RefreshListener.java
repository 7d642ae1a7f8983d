/*
 * Pull-to-refresh handler: posts a RefreshTask through a Handler on the calling thread's looper
 * instead of reloading inside onRefresh.
 */
package com.bigdata.marketsdk.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final MoreStockActivity activity ;

    RefreshListener(MoreStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().post(new RefreshTask(this));
    }
}
