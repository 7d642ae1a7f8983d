/*
 * Reacts to the network check started from SettingActivity. Type 1 shows a network error toast,
 * and type 2 shows a toast saying the connected wifi needs login. Any other type requests
 * permissions through PermissionHelper, with a PermissionResultCallback as subscriber. The updater
 * therefore only starts after the network check passes and permission is granted.
 */
package com.ralrara.framework.activity.mine.setting;

import com.android.core.permission.PermissionHelper;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.NetworkCheckCallback;
import com.ralrara.framework.util.ToastUtils;

class SettingActionListener implements NetworkCheckCallback {
    final SettingActivity settingActivity;

    SettingActionListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onResult(int netType) {
        // Each early return ends the flow before any permission request is made.
        if (netType == 1) {
            ToastUtils.show(NyApplication.getInstance(), R.string.network_error);
            return;
        }
        else if (netType == 2) {
            ToastUtils.show(NyApplication.getInstance(), "当前wifi已连接，需登录认证");
            return;
        }

        // Any other network state: request the permissions first
        PermissionHelper.requestPermissions(settingActivity.context)
                .subscribe(
                        new PermissionResultCallback(this)
                );
    }
}
