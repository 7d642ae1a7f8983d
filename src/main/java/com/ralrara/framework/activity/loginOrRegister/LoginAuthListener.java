/*
 * Receives the outcome of a third-party authorization for LoginActivity through the social SDK's
 * UMAuthListener. A completed authorization with a non-null data map is handed to
 * loginWithThirdParty. Cancellation and errors only show a toast, and the error toast includes the
 * throwable's message.
 */
package com.ralrara.framework.activity.loginOrRegister;

import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginAuthListener implements UMAuthListener {
  final LoginActivity activity;

  LoginAuthListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(SHARE_MEDIA platform, int action) {
    ToastUtils.show(NyApplication.getInstance(), "get cancel");
  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
    // A completion with a null map is ignored and shows nothing, so the login screen stays as it
    // is.
    if (data != null) {
      activity.loginWithThirdParty(data);
    }
  }

  @Override
  public void onError(SHARE_MEDIA platform, int action, Throwable err) {
    ToastUtils.show(NyApplication.getInstance(), "get fail" + err.getMessage());
  }
}
