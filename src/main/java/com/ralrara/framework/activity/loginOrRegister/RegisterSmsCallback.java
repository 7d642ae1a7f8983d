/*
 * Handles the reply to the registration SMS-code request. Both reply and failure first dismiss the
 * progress dialog. onSuccess treats the result as a raw string and parses it into a BaseRespone
 * with ApiClient's Gson. Code 0 calls startCountDown on RegisterActivity, other codes show the
 * server's msg, and an unreadable body shows the data-error text.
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

class RegisterSmsCallback implements ResultListener {
  final RegisterActivity activity;

  RegisterSmsCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object obj) {
    // The result must be a String; any other type throws a ClassCastException here, before the
    // parse's try block is reached.
    handleSmsResponse((String) obj);
  }

  @Override
  public void onFailure(String errorMsg) {
    Logger.log("demo_dev", errorMsg.toString());
    if (activity.progressDialog != null) {
      activity.progressDialog.dismiss();
    }
    ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
  }

  public void handleSmsResponse(String response) {
    Logger.log("demo_dev", response.toString());
    if (activity.progressDialog != null) {
      activity.progressDialog.dismiss();
    }
    Gson gson = ApiClient.getInstance(activity).getGson();
    try {
      BaseRespone baseRespone = gson.fromJson(response, BaseRespone.class);
      if (baseRespone.code == 0) {
        activity.startCountDown();
      } else {
        ToastUtils.show(NyApplication.getInstance(), baseRespone.msg);
      }
    } catch (Exception e) {
      ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
    }
  }
}
