/*
 * Receives the result of the permission request made by SettingActionListener. A granted result
 * constructs an AppUpdater with the settings activity's context and a new Handler. A denied result
 * shows a toast asking the user to enable permissions.
 */
package com.ralrara.framework.activity.mine.setting;

import android.os.Handler;

import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.AppUpdater;
import com.ralrara.framework.util.ToastUtils;

import rx.functions.Action1;

class PermissionResultCallback implements Action1 {
    final SettingActionListener actionListener;

    PermissionResultCallback(SettingActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void onPermissionResult(Boolean hasPermission) {
        if (hasPermission) {
            // new Handler() binds to the Looper of the thread running this callback and throws if
            // that thread has none.
            new AppUpdater(actionListener.settingActivity.context, new Handler(), false);
        } else {
            ToastUtils.show(NyApplication.getInstance(), "请先打开权限");
        }
    }

    @Override
    public void call(Object result) {
        // The raw Action1 passes an Object, which must be a Boolean; a null would throw when
        // unboxed in onPermissionResult.
        onPermissionResult((Boolean) result);
    }
}
