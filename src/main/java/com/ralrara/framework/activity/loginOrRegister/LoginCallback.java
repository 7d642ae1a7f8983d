/*
 * Handles the answer to a phone-number login started by LoginActivity. On either outcome it first
 * dismisses the activity's loading dialog if one exists. On a success with code 0 it records the
 * sign-in with the analytics agent, stores the session fields in preferences and closes the
 * activity. A non-zero code shows the server's message, and a transport failure shows the
 * no-network message and logs the error.
 */
package com.ralrara.framework.activity.loginOrRegister;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LoginBean;
import com.app.util.Logger;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

class LoginCallback implements ResultListener {
    /**
     * The activity whose dialog, phone field, context and finish method this callback uses.
     */
    final LoginActivity activity;

    LoginCallback(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        LoginBean loginBean = (LoginBean) result;
        // Code 0 is success; any other code leaves every stored preference as it was.
        if (loginBean.code == 0) {
            // The sign-in is tagged with the number typed into the phone field, not a value taken
            // from the answer.
            MobclickAgent.onProfileSignIn("ExampleApp",activity.etTel.getText().toString());
            // thirdLogin false marks a phone session, in contrast to the true that
            // ThirdLoginCallback stores.
            PreferenceHelper.getInstance(activity.context)
                    .put("thirdLogin", false);
            PreferenceHelper.getInstance(activity.context)
                    .put("mobile", loginBean.data.mobile);
            PreferenceHelper.getInstance(activity.context)
                    .put("nickName", loginBean.data.nickName);
            PreferenceHelper.getInstance(activity.context)
                    .put("id", loginBean.data.id + "");
            PreferenceHelper.getInstance(activity.context)
                    .setUserAvatarUrl(loginBean.data.headImg);
            PreferenceHelper.getInstance(activity.context)
                    .put("token", loginBean.data.token);
            // The activity closes only on success; on a non-zero code it stays open with the toast
            // shown.
            activity.finish();
        } else {
            ToastUtils.show(NyApplication.getInstance(), loginBean.msg);
        }
    }

    @Override
    public void onFailure(String error) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // A transport failure shows the fixed no-network text rather than the error string, which
        // only goes to the log.
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        Logger.log("devuser",error.toString());
    }
}
