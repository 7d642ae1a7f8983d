/*
 * Back-button handler: unregisters the activity's broadcastReceiver before finishing it, the same
 * two steps MoreStockActivity.onKeyDown takes.
 */
package com.bigdata.marketsdk.activity;

import android.view.View;

import com.bigdata.marketsdk.base.BaseActivity;

class BackClickListener implements View.OnClickListener{
    final BaseActivity activity ;

    BackClickListener(BaseActivity activitiy) {
        this.activity = activitiy;
    }

    @Override
    public void onClick(View v) {
        activity.unregisterReceiver(activity.broadcastReceiver);
        activity.finish();
    }
}
