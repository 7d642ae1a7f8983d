/*
 * Completes the number change on ChangeBindMobileNoActivity once the server replies. The String
 * body is parsed into RegisterBean. On code 0, the text of the etNewMobile field replaces the
 * "mobile" preference, PersonalSettingsActivity is opened and the current activity is finished. A
 * non-zero code shows the server's msg, any exception during handling shows the data error toast,
 * and transport failures are only logged.
 */
package com.ralrara.framework.activity.mine.setting;

import android.content.Intent;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.mine.PersonalSettingsActivity;
import com.ralrara.framework.model.RegisterBean;
import com.app.util.Logger;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;

class ChangeMobileRegisterCallback implements ResultListener {
    final ChangeBindMobileNoActivity activity;

    ChangeMobileRegisterCallback(ChangeBindMobileNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast requires the body as a String; any other type throws ClassCastException before
        // the try block.
        handleChangeMobileResponse((String) result);
    }

    @Override
    public void onFailure(String errorInfo) {
        Logger.debug("devlog", errorInfo.toString());
    }

    public void handleChangeMobileResponse(String responseStr) {
        Logger.debug("devlog", "doChangeMobile=" + responseStr.toString());
        Gson gson = ApiClient.getInstance(activity).getGson();
        RegisterBean respose;
        try {
            respose = gson.fromJson(responseStr, RegisterBean.class);
            if (respose.code == 0) {
                // The saved value is read from the new-number field at reply time, not from the
                // request that was sent.
                PreferenceHelper.getInstance(activity.context).putString("mobile", activity.etNewMobile.getText().toString());
                Intent intent = new Intent(activity.context, PersonalSettingsActivity.class);
                activity.startActivity(intent);
                // Finishing removes the change screen, so Back from settings does not return to
                // it.
                activity.finish();
            } else {
                ToastUtils.show(NyApplication.getInstance(), respose.msg);
            }
        } catch (Exception e) {
            // A null parse result also lands here, because reading its code throws inside the try.
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
