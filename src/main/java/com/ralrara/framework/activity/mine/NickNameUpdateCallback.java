/*
 * Handles the reply to a nickname change. The response string is parsed as a BaseRespone. Code 0
 * writes the activity's current nickname to preferences under "nickName" and refreshes the
 * displayed name. Other codes show the server message, and parse errors show a data error toast.
 * The loading dialog, if present, is dismissed on every path.
 */
package com.ralrara.framework.activity.mine;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.app.util.Logger;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;

class NickNameUpdateCallback implements ResultListener {
    final PersonalSettingsActivity activity;

    NickNameUpdateCallback(PersonalSettingsActivity personalSettingsActivity) {
        this.activity = personalSettingsActivity;
    }

    @Override
    public void onSuccess(Object string) {
        handleNickNameResponse((String) string);
    }

    @Override
    public void onFailure(String msg) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        Logger.log("devtag", msg.toString());
    }

    public void handleNickNameResponse(String object) {
        Logger.log("devtag", "doRegister=" + object.toString());
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        Gson gson = ApiClient.getInstance(activity).getGson();
        try {
            BaseRespone response = gson.fromJson(object, BaseRespone.class);
            if (0 == response.code) {
                // The value saved is read from activity.nickname when the reply arrives, so that
                // field must hold the submitted name until then.
                PreferenceHelper.getInstance(activity.context).putString("nickName", activity.nickname);
                // The name display is refreshed through showBindNickname using the current bindState.
                activity.showBindNickname(activity.bindState);
            } else {
                ToastUtils.show(NyApplication.getInstance(), response.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
