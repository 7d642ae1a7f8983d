/*
 * Reports the outcome of sending a comment from NewsDetailActivity. Code 0 shows a wait-for-review
 * toast, and any other code shows the server's msg. A failed request either sends the user to
 * LoginActivity or shows the no-network toast.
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

class CommentSubmitCallback implements ResultListener<BaseRespone> {
    final NewsDetailActivity activity;

    CommentSubmitCallback(final NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final BaseRespone baseRespone) {
        // Any exception while reading the reply, such as a null baseRespone, falls back to the
        // dataError toast.
        try {
            if (baseRespone.code == 0) {

                ToastUtils.show(NyApplication.getInstance(),
                        "等待审核...");
            } else {
                ToastUtils.show(NyApplication.getInstance(),
                        baseRespone.msg);
            }
        } catch (final Exception e) {
            ToastUtils.show(NyApplication.getInstance(),
                    R.string.dataError);
        }
    }

    @Override
    public void onFailure(final String error) {
        Logger.log("devuser", error.toString());
        // Only the exact string "401" counts as not logged in; any other error text is treated as
        // a network problem.
        if (error.equals("401")) {
            ToastUtils.show(NyApplication.getInstance(), "评论请先登录");
            Logger.log("devuser", error.toString());
            final Intent i = new Intent(activity.context, LoginActivity.class);
            activity.startActivity(i);
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
    }
}
