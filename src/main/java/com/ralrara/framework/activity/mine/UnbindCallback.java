/*
 * Handles the reply to an unbind request and decides what follows. The response is parsed as a
 * LoginBean. On code 0, all three bind switches are turned off, the platform labels are reset and
 * openId is cleared. If a different platform is pending in platformType, authorization for it
 * starts through authListener. Otherwise, users who entered through third-party login are sent
 * back to the login screen.
 */
package com.ralrara.framework.activity.mine;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LoginBean;
import com.app.util.Logger;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

class UnbindCallback implements ResultListener{
    final PersonalSettingsActivity activity;

    UnbindCallback(PersonalSettingsActivity personalSettingsActivity) {
        this.activity = personalSettingsActivity;
    }

    @Override
    public void onSuccess(Object string) {
        handleUnbindResponse((String) string);
    }

    @Override
    public void onFailure(String msg) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        Logger.log("devtag", msg.toString());
    }

    public void handleUnbindResponse(String object) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        Gson gson = ApiClient.getInstance(activity).getGson();
        try {
            LoginBean response = gson.fromJson(object, LoginBean.class);
            if (object != null && 0 == response.code) {
                // All three switches and labels are reset, not only the platform that was unbound.
                activity.cbBindWeChat.setBackground(activity.getResources().getDrawable(R.mipmap.icon_off));
                activity.cbBindTencent.setBackground(activity.getResources().getDrawable(R.mipmap.icon_off));
                activity.cbBindSina.setBackground(activity.getResources().getDrawable(R.mipmap.icon_off));
                activity.tvWeixin.setText("微信");
                activity.tvTentent.setText("腾讯QQ");
                activity.tvSina.setText("新浪微博");
                activity.openId = "";

                // Example: bindState 1 with platformType 2 takes this branch and starts QQ
                // authorization, while bindState 2 with platformType 2 takes the else branch.
                if (activity.bindState != activity.platformType) {
                    // bindState is reset before authorization begins, so a later bind reply is
                    // what sets it again.
                    activity.bindState = 0;
                    // A platformType outside 1 to 3, such as 0, starts no authorization.
                    if (activity.platformType == 1) {
                        activity.shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.authListener);
                    } else if (activity.platformType == 2) {
                        activity.shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, activity.authListener);
                    } else if (activity.platformType == 3) {
                        activity.shareApi.getPlatformInfo(activity, SHARE_MEDIA.SINA, activity.authListener);
                    }
                } else {
                    // Same platform as the bound one: the account was unbound outright, so
                    // bindState returns to 0 and no new authorization starts.
                    activity.bindState = 0;
                    if (PreferenceHelper.getInstance(activity.context).getBoolean("thirdLogin", false)) {//从三方登录的进，要跳转到登录界面
                        activity.exitToLogin();
                    }
                }
            } else {
                ToastUtils.show(NyApplication.getInstance(), response.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
