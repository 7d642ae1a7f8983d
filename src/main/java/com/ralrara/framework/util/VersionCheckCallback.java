/*
 * Handles the version-check reply requested in AppUpdater's constructor. It closes the loading
 * dialog, copies the version fields from the JSON reply into the updater, and then picks which
 * prompt to show. On failure it only closes the dialog and logs the message.
 */
package com.ralrara.framework.util;

import com.app.util.Logger;

import com.android.core.AppUtils;
import com.android.core.ResultListener;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.widgit.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckCallback implements ResultListener {
    final LoadingDialog progressDialog;
    final AppUpdater updater;

    VersionCheckCallback(AppUpdater appUpdater, LoadingDialog progressDialog) {
        super();
        this.updater = appUpdater;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        this.parseVersionInfo((String) result);
    }

    @Override
    public void onFailure(String message) {
        this.progressDialog.dismiss();
        Logger.log("UpdateApp", message);
    }

    public void parseVersionInfo(String response) {
        Logger.log("updateApp", response);
        this.progressDialog.dismiss();

        // Any JSON parsing error is swallowed, so a malformed reply shows no dialog or toast; the
        // loading dialog has already been closed above.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The data value is turned back into text and parsed again, so it must be a JSON
            // object. A missing data key or a value that is not an object throws JSONException.
            JSONObject versionJson = new JSONObject(jsonObject.get("data").toString());
            // The opt readers return 0, an empty string or false for missing keys, so a reply
            // without versionId offers no update.
            this.updater.latestVersionId = versionJson.optInt("versionId");
            this.updater.latestVersionName = versionJson.optString("versionName");
            this.updater.forceUpdate = versionJson.optBoolean("versioForce");
            this.updater.downloadUrl = versionJson.optString("versionUrl");
            this.updater.changelog = versionJson.optString("versionInfo");
            this.updater.appId = versionJson.optInt("appId");
            this.updater.apkSize = versionJson.optString("appSize");
            // A forced update gets the one-button dialog; any other update gets the dialog that
            // can be dismissed.
            if (this.updater.hasNewVersion()) {
                if (this.updater.forceUpdate) {
                    this.updater.showForceUpdateDialog();
                } else {
                    this.updater.showUpdateDialog();
                }
            } else
                {
                // Only when silentIfLatest is false is the user told that the installed version,
                // shown by its version name, is already current.
                if (!this.updater.silentIfLatest) {
                    ToastUtils.show(NyApplication.getInstance(), "当前已是最新版本：" + AppUtils.getVersionName(this.updater.context));
                }
            }
        } catch (JSONException e) {
        }
    }
}
