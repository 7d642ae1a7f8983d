/*
 * On click, broadcasts an intent whose action is the string form of
 * AttributedCharacterIterator.Attribute.READING, so receivers must filter on that exact string,
 * then finishes the activity.
 */
package com.bigdata.marketsdk.activity;

import android.content.Intent;
import android.view.View;

import java.text.AttributedCharacterIterator;

/**
 * Exit button
 */
class ExitClickListener implements View.OnClickListener {
    final OptionalStockActivity activity;
    ExitClickListener(OptionalStockActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
