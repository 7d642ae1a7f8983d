/*
 * Handles the typed reply to the request sent by RegisterActivity.register. Both paths first
 * dismiss the activity's progress dialog. Code 0 clears the stored token, saves the returned
 * mobile and nickName in preferences, then opens MainActivity and finishes the register screen.
 * Any other code shows the server's msg, and a network failure shows a fixed text.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.content.Intent;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.RegisterBean;
import com.app.util.Logger;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;

class RegisterCallback implements ResultListener<RegisterBean> {
  final RegisterActivity activity;

  RegisterCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(RegisterBean obj) {
    Logger.log("demo_dev", "doRegister=" + obj.toString());
    if (activity.progressDialog != null) {
      activity.progressDialog.dismiss();
    }
    // Anything thrown while reading the reply, for example obj.data being null on a code-0 reply,
    // lands in the catch and shows the data-error text.
    try {
      if (obj.code == 0) {
        // The token is set to an empty string; nothing in this branch stores a token taken from
        // the reply.
        PreferenceHelper.getInstance(activity.context).setToken("");
        Intent intent = new Intent(activity.context, MainActivity.class);

        PreferenceHelper.getInstance(activity.context)
            .putString("mobile", obj.data.mobile);
        PreferenceHelper.getInstance(activity.context)
            .putString("nickName", obj.data.nickName);
        // FLAG_ACTIVITY_CLEAR_TOP clears the screens above an existing MainActivity in the task
        // instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
      } else {
        ToastUtils.show(NyApplication.getInstance(), obj.msg);
      }
    } catch (Exception e) {
      ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
    }
  }

  @Override
  public void onFailure(String errorMsg) {
    Logger.log("demo_dev", errorMsg.toString());
    if (activity.progressDialog != null) {
      activity.progressDialog.dismiss();
    }
    ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
  }
}
