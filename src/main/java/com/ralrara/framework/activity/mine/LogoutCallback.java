/*
 * Handles the server's reply to a logout request. When a response arrives, it first clears the
 * stored avatar URL and then parses a BaseRespone. Code 0 sends the user to the login screen
 * through exitToLogin; other codes show the server message. On failure, a "401" message also leads
 * to exitToLogin, and anything else shows a network error toast.
 */
package com.ralrara.framework.activity.mine;

import com.app.util.Logger;
import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;

class LogoutCallback implements ResultListener {
    final PersonalSettingsActivity activity;

    LogoutCallback(PersonalSettingsActivity personalSettingsActivity) {
        this.activity = personalSettingsActivity;
    }

    @Override
    public void onSuccess(Object string) {
        handleLogoutResponse((String) string);
    }

    @Override
    public void onFailure(String msg) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        // Unlike the callbacks that call logout on "401", this one calls exitToLogin directly.
        if (msg.equals("401")) {
            activity.exitToLogin();
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
        Logger.log("devtag", msg.toString());
    }

    public void handleLogoutResponse(String object) {
        // Cleared before the response code is checked, so the avatar URL is emptied even when the
        // server reports an error or the body fails to parse.
        PreferenceHelper.getInstance(activity.context).setUserAvatarUrl("");
        PreferenceHelper.getInstance(activity.context).getUserAvatarUrl();
        // This read only feeds the log line; it does not affect the flow.
        Logger.error("PersonalSettingsActivity", "getUserAvaterUrl()=" + PreferenceHelper.getInstance(activity.context).getUserAvatarUrl());
        Logger.log("devtag", "doRegister=" + object.toString());
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        Gson gson = ApiClient.getInstance(activity).getGson();
        try {
            BaseRespone response = gson.fromJson(object, BaseRespone.class);
            if (0 == response.code) {
                activity.exitToLogin();
            } else {
                ToastUtils.show(NyApplication.getInstance(), response.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
