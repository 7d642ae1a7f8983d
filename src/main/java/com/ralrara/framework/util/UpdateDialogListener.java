/*
 * Handles the two-button dialog for an optional update. Declining only closes it. Accepting asks
 * for confirmation through showDownloadDialog when checkNetwork returns 2; otherwise it starts
 * downloading downloadUrl to ralrara.apk at once, with no progress dialog.
 */
package com.ralrara.framework.util;

import android.view.View;

import com.ralrara.framework.widgit.DialogClickListener;
import com.ralrara.framework.widgit.MessageDialog;

class UpdateDialogListener implements DialogClickListener {
    final AppUpdater updater;
    final MessageDialog dialog;

    UpdateDialogListener(AppUpdater appUpdater, MessageDialog msgDialog) {
        super();
        this.updater = appUpdater;
        this.dialog = msgDialog;
    }

    @Override
    public void onNegativeClick(View view) {
        this.dialog.dismiss();
    }

    @Override
    public void onPositiveClick(View view) {
        if (NetworkUtils.checkNetwork(this.updater.context) == 2) {
            this.updater.showDownloadDialog();
        } else {
            AppFileDownloader downloader = new AppFileDownloader(this.updater.context, this.updater.handler, this.updater.downloadUrl, "ralrara.apk");
            downloader.start();
        }

    }
}
