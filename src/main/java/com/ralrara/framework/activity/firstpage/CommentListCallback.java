/*
 * Both outcomes first dismiss CommentActivity's loading dialog if one exists. A reply with code 0
 * and data fills the comment adapter, and a failure shows the no-network toast.
 */
package com.ralrara.framework.activity.firstpage;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.CommentBean;
import com.ralrara.framework.util.ToastUtils;

class CommentListCallback implements ResultListener<CommentBean> {

    final CommentActivity activity;

    CommentListCallback(final CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final CommentBean commentBean) {
        if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
        if (commentBean.code == 0 && commentBean.data != null) {
            // activity.comments takes arr even when it is null or empty, but the adapter is
            // refreshed only for a non-empty list. For example, an empty arr leaves the adapter's
            // earlier comments in place and shows the no-data toast.
            activity.comments = commentBean.data.arr;
            if (activity.comments != null && commentBean.data.arr.size() > 0) {
                activity.adapter.setComments(commentBean.data.arr);
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(NyApplication.getInstance(),
                        R.string.comment_no_datas);
            }
        }
    }

    @Override
    public void onFailure(final String erroMsg) {
        if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
        ToastUtils.show(NyApplication.getInstance(),
                R.string.no_network_exception);
    }
}
