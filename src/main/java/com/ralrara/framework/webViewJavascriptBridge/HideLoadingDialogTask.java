package com.ralrara.framework.webViewJavascriptBridge;

class HideLoadingDialogTask implements Runnable {
    final BaseWebViewActivity activity;

    HideLoadingDialogTask(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}
