/*
 * Handles the confirm-download dialog that AppUpdater shows when checkNetwork returns 2.
 * Confirming starts downloading downloadUrl to ralrara.apk with no progress dialog. Cancelling
 * closes the dialog and, for a forced update, also shows a reminder toast.
 */
package com.ralrara.framework.util;

import android.view.View;

import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.widgit.DialogClickListener;
import com.ralrara.framework.widgit.MessageDialog;

class DownloadDialogListener implements DialogClickListener {
    final MessageDialog dialog;
    final AppUpdater updater;

    DownloadDialogListener(AppUpdater appUpdater, MessageDialog msgDialog) {
        super();
        this.updater = appUpdater;
        this.dialog = msgDialog;
    }

    @Override
    public void onNegativeClick(View view) {
        this.dialog.dismiss();
        // Only forced updates show the reminder; for an optional update, cancelling just closes
        // the dialog.
        if (this.updater.forceUpdate) {
            ToastUtils.show(NyApplication.getInstance(), R.string.download_tip_for_update);
            // 强制升级
        }

    }

    @Override
    public void onPositiveClick(View view) {
        AppFileDownloader downloader = new AppFileDownloader(this.updater.context, this.updater.handler, this.updater.downloadUrl, "ralrara.apk");
        downloader.start();
    }
}
