/*
 * Handles the answer to a third-party login started by LoginActivity. A success hands the raw
 * answer, expected as a JSON string, to handleLoginResult. That method dismisses the loading
 * dialog and parses the answer with the ApiClient's Gson into a LoginBean. On code 0 it records a
 * provider-tagged sign-in, stores the session fields in preferences with thirdLogin set to true
 * and closes the activity. A non-zero code shows the server's message, an exception while handling
 * shows a data-error message, and a transport failure shows the no-network message.
 */
package com.ralrara.framework.activity.loginOrRegister;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.app.util.Logger;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LoginBean;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

class ThirdLoginCallback implements ResultListener {
    final  LoginActivity activity;

    ThirdLoginCallback(LoginActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to String, and handleLoginResult is public, so a raw answer can also
        // be passed to it directly.
        handleLoginResult((String)result);
    }

    @Override
    public void onFailure(String error) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        Logger.log("devuser",error.toString());
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }

    public void handleLoginResult(String result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // Parsing uses the Gson held by the shared ApiClient, so its settings match the rest of
        // the network layer.
        Gson gson = ApiClient
                .getInstance(activity).getGson();
        // The response carries the session token, so only its length is logged
        Logger.error("LoginActivity", "登录返回的result length=" + (result == null ? 0 : result.length()));
        // Any exception in this block, such as a null bean or a null data field, ends in the
        // data-error toast instead of leaving the call.
        try {
            LoginBean loginBean = gson.fromJson(result, LoginBean.class);
            if (loginBean.code == 0) {
                // loginType "1", "2" and "3" pick the provider tag, under which the user's id from
                // the answer signs in. Any other value records no sign-in, but the session is
                // still saved.
                if ("1".equals(activity.loginType)){
                    MobclickAgent.onProfileSignIn("WEIXIN", loginBean.data.id + "");
                }else if ("2".equals(activity.loginType)){
                    MobclickAgent.onProfileSignIn("QQ", loginBean.data.id + "");
                }else if ("3".equals(activity.loginType)){
                    MobclickAgent.onProfileSignIn("WB", loginBean.data.id + "");
                }
                // true marks a third-party session, unlike the false stored by LoginCallback for
                // phone logins.
                PreferenceHelper.getInstance(activity.context)
                        .put("thirdLogin", true);

                PreferenceHelper.getInstance(activity.context)
                        .put("nickName", loginBean.data.nickName);
                PreferenceHelper.getInstance(activity.context)
                        .put("mobile", loginBean.data.mobile);
                PreferenceHelper.getInstance(activity.context)
                        .put("id", loginBean.data.id + "");
                PreferenceHelper.getInstance(activity.context)
                        .setUserAvatarUrl(loginBean.data.headImg);
                PreferenceHelper.getInstance(activity.context)
                        .put("token", loginBean.data.token);
                // The activity closes only after every session value is stored; on a non-zero code
                // it stays open.
                activity.finish();
            } else {
                ToastUtils.show(NyApplication.getInstance(), loginBean.msg);
            }

        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
