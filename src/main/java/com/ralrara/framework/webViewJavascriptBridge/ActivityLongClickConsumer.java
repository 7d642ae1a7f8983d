/*
 * Consumes every long press on the view it is attached to by always returning true, so no further
 * long-click handling or default menu follows.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.view.View;

class ActivityLongClickConsumer implements View.OnLongClickListener {

    final BaseWebViewActivity activity;

    ActivityLongClickConsumer(BaseWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

}
