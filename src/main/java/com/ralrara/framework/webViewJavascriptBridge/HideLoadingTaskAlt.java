package com.ralrara.framework.webViewJavascriptBridge;

class HideLoadingTaskAlt implements Runnable {
    final BaseWebViewActivity activity;

    HideLoadingTaskAlt(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}
