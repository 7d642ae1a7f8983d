/*
 * Checks the server for a newer app version as soon as an instance is built and, if one exists,
 * shows an update dialog that leads to downloading the APK. The constructor sends the request, and
 * VersionCheckCallback later fills the version fields, then calls hasNewVersion and one of the
 * show methods. The dialog listeners read context, handler, downloadUrl and forceUpdate back from
 * this object, so these fields are package-visible and must hold the server values before a dialog
 * appears.
 */
package com.ralrara.framework.util;

import android.content.Context;
import android.os.Handler;

import com.android.core.ApiClient;
import com.android.core.AppUtils;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.widgit.LoadingDialog;
import com.ralrara.framework.widgit.MessageDialog;

import java.util.ArrayList;

public class AppUpdater {
    /**
     * Set from the server reply. It chooses between the two-button and one-button dialogs, and it
     * decides whether declining a download shows a reminder toast.
     */
    boolean forceUpdate;
    Context context;
    String changelog;
    String downloadUrl;
    int latestVersionId;
    private String message;
    int appId;
    String latestVersionName;
    String apkSize;
    Handler handler;
    boolean silentIfLatest;

    public AppUpdater(Context context, Handler handler, boolean silentIfLatest) {
        super();
        this.latestVersionId = 0;
        this.latestVersionName = "";
        this.apkSize = "";
        this.changelog = "";
        this.downloadUrl = "";
        this.forceUpdate = false;
        this.silentIfLatest = true;
        this.message = "";
        this.context = context;
        this.handler = handler;
        this.silentIfLatest = silentIfLatest;
        // Placed last so that context and handler are already assigned when the request's callback
        // runs.
        this.requestVersionInfo();
    }

    final void showUpdateDialog() {
        MessageDialog msgDialog = new MessageDialog(this.context,
                this.buildMessage(), "发现新版本", "立即更新", "以后再说", false);
        msgDialog.setDialogClickListener(new UpdateDialogListener(this, msgDialog));
        msgDialog.show();
    }

    /**
     * Only the update button is given, so this dialog offers no way to decline.
     */
    final void showForceUpdateDialog() {
        MessageDialog msgDialog = new MessageDialog(this.context,
                this.buildMessage(), "发现新版本", "立即更新");
        msgDialog.setDialogClickListener(new ForceUpdateDialogListener(this, msgDialog));
        msgDialog.show();
    }

    final void showDownloadDialog() {
        MessageDialog msgDialog = new MessageDialog(this.context,
                this.context.getString(R.string.download_net_msg), "温馨提示",
                "确定下载", "取消下载", false);
        msgDialog.setDialogClickListener(new DownloadDialogListener(this, msgDialog));
        msgDialog.show();
    }

    /**
     * 请求版本号
     */
    private void requestVersionInfo() {
        // VersionCheckCallback dismisses this dialog on both success and failure.
        LoadingDialog progressDialog = new LoadingDialog(this.context, "");
        progressDialog.show();
        ArrayList list = new ArrayList();
        list.add("1");
        list.add("1");
        // The installed version code is sent as the third request value, after two fixed values.
        list.add("" + AppUtils.getVersionCode(this.context));
        ApiClient.getInstance(this.context).getPath(UrlConfig.updateUrl, list, new VersionCheckCallback(this, progressDialog));
    }

    private String buildMessage() {
        // The message is rebuilt on every call. For example, version name "2.1", size "8MB" and
        // changelog "fixes" give a version line, a size line, a blank line, then the changelog
        // heading and "fixes".
        this.message = "最新版本:" + this.latestVersionName + "\n";
        this.message += "文件大小:" + this.apkSize + "\n\n";
        this.message += "更新日志：\n" + this.changelog;
        return this.message;
    }

    final boolean hasNewVersion() {
        int currentVersionId = AppUtils.getVersionCode(this.context);
        // Only integer version codes are compared: a latest code of 12 against an installed 11
        // gives true, and equal codes give false. A latestVersionId left at 0 never counts as
        // newer than a positive installed code.
        return this.latestVersionId > currentVersionId;
    }
}
