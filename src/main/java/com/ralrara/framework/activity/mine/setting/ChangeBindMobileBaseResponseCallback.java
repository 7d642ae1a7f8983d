/*
 * Handles replies to the two code requests on ChangeBindMobileNoActivity, with each instance told
 * apart by its mode. On code 0 the parsed BaseRespone leads to startOldSmsCountdown when mode is 1
 * and to startNewSmsCountdown for any other mode. A non-zero code shows the server's msg, an
 * exception during parsing shows the data error toast, and transport failures are only logged.
 */
package com.ralrara.framework.activity.mine.setting;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.google.gson.Gson;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class ChangeBindMobileBaseResponseCallback implements ResultListener {
    /**
     * Fixed at construction and selects which countdown a successful reply starts: 1 picks the
     * old-number one, every other value the new-number one.
     */
    final int mode;

    final ChangeBindMobileNoActivity activity;

    ChangeBindMobileBaseResponseCallback(ChangeBindMobileNoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        handleChangeBindResponse((String) result);
    }

    @Override
    public void onFailure(String errorInfo) {
        Logger.debug("devlog", errorInfo.toString());
    }

    public void handleChangeBindResponse(String responseStr) {
        Logger.debug("devlog", responseStr.toString());
        Gson gson = ApiClient.getInstance(activity).getGson();
        BaseRespone respose;
        try {
            respose = gson.fromJson(responseStr, BaseRespone.class);
            if (respose.code == 0) {
                // For example, a mode of 2 or 0 both take the else branch and start the new-number
                // countdown.
                if (mode == 1) {
                    activity.startOldSmsCountdown();
                } else {
                    activity.startNewSmsCountdown();
                }
            } else {
                // No countdown starts when the server reports an error, so the user can request
                // again.
                ToastUtils.show(NyApplication.getInstance(), respose.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
