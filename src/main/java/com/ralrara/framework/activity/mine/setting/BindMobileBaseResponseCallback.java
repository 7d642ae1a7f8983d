/*
 * Handles the server reply for BindMobileNoActivity. The String body is parsed with the
 * ApiClient's Gson into BaseRespone. A code of 0 starts the activity's countdown, and any other
 * code shows the server's msg as a toast. Any exception while parsing or reading the result shows
 * the generic data error toast. Transport failures are only logged.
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

class BindMobileBaseResponseCallback implements ResultListener {
    final BindMobileNoActivity activity;

    BindMobileBaseResponseCallback(BindMobileNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The listener hands over an Object, and this cast requires the raw response body as a
        // String; anything else throws ClassCastException outside the try block.
        handleBindResponse((String) result);
    }

    @Override
    public void onFailure(String errorInfo) {
        // The user sees no toast and no countdown starts on failure.
        Logger.debug("devlog", errorInfo.toString());
    }

    public void handleBindResponse(String responseStr) {
        Logger.debug("devlog", responseStr.toString());
        Gson gson = ApiClient.getInstance(activity).getGson();
        BaseRespone respose;
        try {
            respose = gson.fromJson(responseStr, BaseRespone.class);
            // A null parse result makes this field access throw, which the catch below turns into
            // the data error toast.
            if (respose.code == 0) {
                activity.startCountdown();
            } else {
                ToastUtils.show(NyApplication.getInstance(), respose.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
