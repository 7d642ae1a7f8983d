/*
 * Reports the outcome of posting a comment with toasts: code 0 shows a notice that the comment was
 * posted and awaits review, and any other code shows the server's msg text. On failure, an error
 * text of 401 asks the user to log in before commenting.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class CommentPostCallback implements ResultListener<BaseRespone> {

    CommentPostCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;
    @Override
    public void onSuccess(BaseRespone result) {
        // Any exception thrown while reading the response falls back to the generic data-error
        // toast.
        try {
            if (result.code == 0) {
                ToastUtils.show(NyApplication.getInstance(), "发表成功,等待审核");
            } else {
                ToastUtils.show(NyApplication.getInstance(), result.msg);
            }
        } catch (Exception e) {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }

    @Override
    public void onFailure(String errMsg) {
        // The failure text is compared with the literal "401"; any other text gets the no-network
        // toast.
        if ("401".equals(errMsg)) {
            ToastUtils.show(NyApplication.getInstance(), "评论请先登录");
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
        Logger.print("zhangsan", errMsg.toString());
    }
}
