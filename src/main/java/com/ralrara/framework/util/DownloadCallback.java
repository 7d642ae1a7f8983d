/*
 * Passes ApiClient download events to the AppFileDownloader that started them, closing its
 * progress views on success or failure; on success it installs the owner's downloadFile, not the
 * file the event carries.
 */
package com.ralrara.framework.util;

import com.app.util.Logger;

import com.android.core.DownloadListener;

import java.io.File;

class DownloadCallback implements DownloadListener<File> {

    private AppFileDownloader owner;

    DownloadCallback(AppFileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(long sum, long total) {
        int progress;
        // Equal counts or a zero total report 100.
        if (total != sum && total != 0){

            progress = (int) (((float) total / sum) * 100);
        } else {
            progress = 100;
        }

        owner.updateProgress(progress);
    }

    @Override
    public void onSuccess(File bean) {
        owner.dismissProgress();
        owner.installApk(owner.downloadFile);
    }

    @Override
    public void onFailure(String error) {
        Logger.log("zs","请求失败");
        owner.dismissProgress();
    }
}
