/*
 * Handles the server reply to a comment posted from NewsDetailActivity and reports the outcome
 * with toasts. A 401 failure also sends the user to LoginActivity.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.model.BaseRespone;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class CommentPostCallback implements ResultListener<BaseRespone> {
    final NewsDetailActivity activity;

    CommentPostCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRespone response) {
        try {
            // Code 0 means the comment was accepted and awaits review. Any other code shows the
            // server's msg text, and an exception while reading the response falls back to the
            // generic data-error toast.
            if (response.code == 0) {
                ToastUtils.show(NyApplication.getInstance(), "等待审核...");
            } else {
                ToastUtils.show(NyApplication.getInstance(), response.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }

    @Override
    public void onFailure(String error) {
        Logger.log("lihua",error.toString());
        // The failure string is compared with "401" as text, so only that exact value opens the
        // login screen. Every other error is reported as a network problem.
        if(error.equals("401")){
            ToastUtils.show(NyApplication.getInstance(), "评论请先登录");
            Logger.log("lihua",error.toString());
            Intent intent = new Intent(this.activity.context, LoginActivity.class);
            this.activity.startActivity(intent);
        }else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
    }
}
