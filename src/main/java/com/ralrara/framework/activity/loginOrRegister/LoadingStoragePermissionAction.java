/*
 * Ends LoadingActivity's permission chain with the storage permission result. When granted it
 * calls goToMain; otherwise it shows a hint naming the storage setting and finishes the activity.
 */
package com.ralrara.framework.activity.loginOrRegister;

import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.ToastUtils;

import rx.functions.Action1;

class LoadingStoragePermissionAction implements Action1 {
  final LoadingActivity activity;

  LoadingStoragePermissionAction(LoadingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object t) {
    onStoragePermissionResult((Boolean) t);
  }

  public void onStoragePermissionResult(Boolean value) {
    if (value) {
      activity.goToMain();
    } else {
      ToastUtils.show(NyApplication.getInstance(), "请先打开 应用程序权限管理->存储 权限");
      activity.finish();
    }
  }
}
