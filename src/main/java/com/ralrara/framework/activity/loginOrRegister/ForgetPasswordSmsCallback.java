/*
 * Handles the reply to the verification-code request sent from ForgetPasswordActivity. Both paths
 * first dismiss the activity's loading dialog. onSuccess treats the result as a raw string and
 * parses it into a BaseRespone with ApiClient's Gson. Code 0 starts the activity's resend
 * countdown, any other code shows the server's msg, and a parse failure shows the data-error text.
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

class ForgetPasswordSmsCallback implements ResultListener {
  final ForgetPasswordActivity activity;

  ForgetPasswordSmsCallback(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object obj) {
    handleResponse((String) obj);
  }

  @Override
  public void onFailure(String errorMsg) {
    Logger.log("demo_dev", errorMsg.toString());
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismiss();
    }
    ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
  }

  public void handleResponse(String response) {
    Logger.log("demo_dev", response.toString());
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismiss();
    }
    Gson gson = ApiClient.getInstance(activity).getGson();
    try {
      BaseRespone baseRespone = gson.fromJson(response, BaseRespone.class);
      // The countdown starts only when the server reports code 0; a non-zero code or a parse
      // failure never starts it.
      if (baseRespone.code == 0) {
        activity.startCountdown(); // 倒计时
      } else {
        ToastUtils.show(NyApplication.getInstance(), baseRespone.msg);
      }
    } catch (Exception e) {
      ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
    }
  }
}
