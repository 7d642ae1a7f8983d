/*
 * Continues LoadingActivity's permission chain with the phone permission result. A granted result
 * moves on to the storage request, and a refusal shows a hint naming the phone setting and closes
 * the activity.
 */
package com.ralrara.framework.activity.loginOrRegister;

import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.ToastUtils;

import rx.functions.Action1;

/**
 * Result of the phone permission request, the first step before the storage request.
 */
class LoadingPhonePermissionAction implements Action1 {
  final LoadingActivity activity;

  LoadingPhonePermissionAction(LoadingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object t) {
    // The emitted item is cast to Boolean, so the stream this action subscribes to must emit
    // Boolean values.
    onPhonePermissionResult((Boolean) t);
  }

  public void onPhonePermissionResult(Boolean value) {
    if (value) {
      activity.requestStoragePermission();
    } else {
      ToastUtils.show(NyApplication.getInstance(), "请先打开 应用程序权限管理->电话 权限");
      activity.finish();
    }
  }
}
