/*
 * Handles the reply to ForgetPasswordActivity's password-reset request. Both paths first dismiss
 * the activity's loading dialog. On success the raw response string is parsed into a BaseRespone
 * with ApiClient's Gson: code 0 shows a fixed success toast and finishes the activity, and any
 * other code shows the server's msg. A network failure shows the no-network text.
 */
package com.ralrara.framework.activity.loginOrRegister;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class ForgetPasswordResetCallback implements ResultListener {
  final ForgetPasswordActivity activity;

  ForgetPasswordResetCallback(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object obj) {
    handleResetResponse((String) obj);
  }

  @Override
  public void onFailure(String errorMsg) {
    Logger.log("demo_dev", errorMsg.toString());
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismiss();
    }
    ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
  }

  /**
   * A body that Gson cannot read, or any other exception during parsing, falls into the catch and
   * shows the data-error text instead of leaving the screen in an unknown state.
   */
  public void handleResetResponse(String response) {
    Logger.log("demo_dev", "doRegister=" + response.toString());
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismiss();
    }
    Gson gson = ApiClient.getInstance(activity).getGson();
    try {
      BaseRespone baseRespone = gson.fromJson(response, BaseRespone.class);
      // Only code 0 closes the screen; for any other code the user stays on the form to correct
      // the input.
      if (baseRespone.code == 0) {
        ToastUtils.show(NyApplication.getInstance(), "修改密码成功");
        activity.finish();
      } else {
        ToastUtils.show(NyApplication.getInstance(), baseRespone.msg);
      }
    } catch (Exception e) {
      ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
    }
  }
}
