/*
 * Handles the reply to a feedback submission, dismissing the given dialog on both outcomes. A
 * network failure shows a network error toast. A response string is parsed as a BaseRespone: code
 * 0 shows a success toast and finishes the feedback activity, other codes show the server message,
 * and parse errors show a data error toast.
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
import com.ralrara.framework.widgit.LoadingDialog;

class FeedBackSubmitCallback implements ResultListener{
    final FeedBackActivity activity;
    final LoadingDialog dialog;

    FeedBackSubmitCallback(FeedBackActivity feedBackActivity, LoadingDialog loadingDialog) {
        this.activity = feedBackActivity;
        this.dialog = loadingDialog;
    }

    @Override
    public void onSuccess(Object string) {
        handleSubmitResponse((String) string);
    }

    @Override
    public void onFailure(String msg) {
        dialog.dismiss();
        Logger.log("devtag", msg.toString());
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }

    public void handleSubmitResponse(String object) {
        Logger.log("devtag", "doRegister=" + object.toString());
        // Dismissed before parsing, so the dialog closes whether or not parsing succeeds.
        dialog.dismiss();
        Gson gson = ApiClient.getInstance(activity).getGson();
        try {
            BaseRespone response = gson.fromJson(object, BaseRespone.class);
            if (0 == response.code) {
                ToastUtils.show(NyApplication.getInstance(), "反馈成功");
                // The screen closes only on success; on a server error the user stays on it with
                // the message shown.
                activity.finish();
            } else {
                ToastUtils.show(NyApplication.getInstance(), response.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
