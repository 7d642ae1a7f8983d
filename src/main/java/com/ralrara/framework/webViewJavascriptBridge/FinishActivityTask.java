/*
 * Runnable that finishes the given BaseWebViewActivity when run, so closing the activity can be
 * handed over as a task.
 */
package com.ralrara.framework.webViewJavascriptBridge;

class FinishActivityTask implements Runnable {
    final BaseWebViewActivity activity;

    FinishActivityTask(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
