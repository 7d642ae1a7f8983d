/*
 * Long-click listener that consumes every long click by returning true, so the view's default
 * long-press handling does not run.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.view.View;

class LongClickSuppressor implements View.OnLongClickListener {
    final BaseWebViewFragment fragment;

    LongClickSuppressor(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
