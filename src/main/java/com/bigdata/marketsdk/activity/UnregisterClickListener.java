/*
 * Closes the activity and unregisters its broadcast receiver on click; unregistering throws
 * IllegalArgumentException if that receiver is not currently registered.
 */
package com.bigdata.marketsdk.activity;

import android.view.View;

class UnregisterClickListener implements View.OnClickListener{
    final OptionalStockActivity activity;
    UnregisterClickListener(OptionalStockActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
        activity.unregisterReceiver(activity.broadcastReceiver);
    }
}
