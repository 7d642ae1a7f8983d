/*
 * Receives the result of loading comments for CommentActivity. It closes the loading dialog on
 * both success and failure, and fills the activity's comment list and adapter when the server
 * answers with code 0.
 */
package com.ralrara.framework.activity.firstpage;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.CommentBean;
import com.ralrara.framework.util.ToastUtils;

class CommentLoadCallback implements ResultListener<CommentBean> {
    final CommentActivity activity;

    CommentLoadCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentBean bean) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        // A non-zero code or missing data leaves the list as it was and shows no message.
        if (bean.code == 0 && bean.data != null) {
            this.activity.comments = bean.data.arr;
            // An empty array still replaces activity.comments, but the adapter keeps its old rows
            // and only the no-data toast appears.
            if (this.activity.comments != null && bean.data.arr.size() > 0) {
                this.activity.adapter.setComments(bean.data.arr);
                this.activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(NyApplication.getInstance(), R.string.comment_no_datas);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
