package com.bigdata.marketsdk.activity;

import android.view.View;

/**
 * Unregisters the receiver from baseCreate, as the back key does, then closes.
 */
class BackClickListener implements View.OnClickListener{
    final MoreStockActivity activity ;

    BackClickListener(MoreStockActivity activitiy) {
        this.activity = activitiy;
    }

    @Override
    public void onClick(View v) {
        activity.unregisterReceiver(activity.broadcastReceiver);
        activity.finish();
    }
}
