/*
 * Loads which third-party account is bound to the user. Unlike the string-based callbacks, it
 * receives an already parsed BindLitsBean. Code 0 copies the account type and openId into the
 * activity and refreshes the bind switches and the name. Other codes show the server message. A
 * "401" failure logs out; other failures show a network error toast.
 */
package com.ralrara.framework.activity.mine;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BindLitsBean;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class ThirdLoginBindCallback implements ResultListener<BindLitsBean> {
    final PersonalSettingsActivity activity;

    ThirdLoginBindCallback(PersonalSettingsActivity personalSettingsActivity) {
        this.activity = personalSettingsActivity;
    }

    @Override
    public void onSuccess(BindLitsBean response) {
        // This runs before the try, so a null response throws outside the data-error handling.
        Logger.log("devtag", "doRegister=" + response.toString());
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        // The try turns a null data field or any other runtime error into a data error toast.
        try {
            if (0 == response.code) {
                activity.bindState = response.data.accountType;
                activity.openId = response.data.openId;
                activity.showBindSuccess(activity.bindState);
                activity.showBindNickname(activity.bindState);
            } else {
                ToastUtils.show(NyApplication.getInstance(), response.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }

    @Override
    public void onFailure(String msg) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        if (msg.equals("401")) {
            activity.logout();
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
        Logger.log("devtag", msg.toString());
    }
}
