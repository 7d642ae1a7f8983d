/*
 * Close-button handler: broadcasts the action MoreStockActivity registers its receiver for, then
 * finishes this activity.
 */
package com.bigdata.marketsdk.activity;

import android.content.Intent;
import android.view.View;

import com.bigdata.marketsdk.base.BaseActivity;

import java.text.AttributedCharacterIterator;

class CloseClickListener implements View.OnClickListener{
    final BaseActivity activity ;

    CloseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The action string is String.valueOf of the READING attribute, built the same way as the
        // IntentFilter action in MoreStockActivity.
        intent.setAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
