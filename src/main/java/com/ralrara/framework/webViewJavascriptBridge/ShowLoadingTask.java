/*
 * Shows the activity's progress dialog when run. If the dialog is null, nothing happens.
 */
package com.ralrara.framework.webViewJavascriptBridge;

class ShowLoadingTask implements Runnable {
    final BaseWebViewActivity activity;

    ShowLoadingTask(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.show();
        }
    }
}
