package com.bigdata.marketsdk.activity;

import android.content.Intent;
import android.view.View;

import java.text.AttributedCharacterIterator;

/**
 * Exit button
 */
class ExitClickListener implements View.OnClickListener {
    final OptionalStockActivity activity;
    ExitClickListener(OptionalStockActivity activityMarketMainActivity){
        this.activity = activityMarketMainActivity;
    }
    @Override
    public void onClick(View view) {
        Intent intentTemp = new Intent();
        // The action comes from the string form of this attribute, so receivers must register for
        // that same value to hear it.
        intentTemp.setAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        activity.sendBroadcast(intentTemp);
        activity.finish();
    }
}
