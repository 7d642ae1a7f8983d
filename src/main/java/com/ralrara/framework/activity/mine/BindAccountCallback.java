/*
 * Processes the reply to a third-party account bind request. The raw response string is parsed as
 * a BaseRespone. Code 0 records the openId given at construction and moves the pending
 * platformType into bindState. Other codes show the server message, and parse errors show a data
 * error toast. The loading dialog, if present, is dismissed on both the success and failure paths.
 */
package com.ralrara.framework.activity.mine;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class BindAccountCallback implements ResultListener {
    final PersonalSettingsActivity activity;
    final String openId;

    BindAccountCallback(PersonalSettingsActivity personalSettingsActivity, String string) {
        this.activity = personalSettingsActivity;
        this.openId = string;
    }

    @Override
    public void onSuccess(Object string) {
        // The result is expected to be a String; any other type throws ClassCastException before
        // the dialog is dismissed.
        handleBindResponse((String) string);
    }

    @Override
    public void onFailure(String msg) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        Logger.log("devtag", msg.toString());
    }

    public void handleBindResponse(String object) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        Gson gson = ApiClient.getInstance(activity).getGson();
        try {
            BaseRespone response = gson.fromJson(object, BaseRespone.class);
            if (object != null && 0 == response.code) {
                activity.openId = openId;
                // Order matters: bindState takes platformType before platformType is reset. For
                // example, platformType 2 becomes bindState 2 and platformType 0.
                activity.bindState = activity.platformType;
                activity.platformType = 0;
                // Both refresh calls receive the newly set bindState.
                activity.showBindNickname(activity.bindState);
                activity.showBindSuccess(activity.bindState);
            } else {
                ToastUtils.show(NyApplication.getInstance(), response.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
