/*
 * Dismisses the activity's progress dialog when run. If the dialog is null, nothing happens.
 */
package com.ralrara.framework.webViewJavascriptBridge;

class HideLoadingTask implements Runnable {
    final BaseWebViewActivity activity;

    HideLoadingTask(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}
