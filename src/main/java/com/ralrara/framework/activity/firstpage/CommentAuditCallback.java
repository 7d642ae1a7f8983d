/*
 * Handles the server reply to a comment submitted from CommentActivity. Both outcomes first close
 * the activity's loading dialog, if there is one, and then show a toast. On success, code 0
 * reports that the comment is awaiting review and any other code shows the server's message. On
 * failure, the string 401 sends the user to the login screen; any other failure shows the
 * no-network message.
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

/**
 * 评论提交结果回调
 */
class CommentAuditCallback implements ResultListener<BaseRespone> {

    final CommentActivity activity;

    CommentAuditCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRespone baseRespone) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // Any exception while reading the response, such as a null response, falls back to the
        // generic data-error toast.
        try {
            if (baseRespone.code == 0) {
                ToastUtils.show(NyApplication.getInstance(),"等待审核...");
            } else {
                ToastUtils.show(NyApplication.getInstance(), baseRespone.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }

    @Override
    public void onFailure(String s) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        if(s.equals("401")){
            ToastUtils.show(NyApplication.getInstance(),"登录");
            Logger.log("zhangsan",s.toString());
            Intent intent = new Intent(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }else{
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }

    }
}
