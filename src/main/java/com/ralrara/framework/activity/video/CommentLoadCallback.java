/*
 * Receives one page of comments for the player screen, puts it into the activity's comment list
 * and tells the comment adapter to redraw; a failed request only shows a no-network toast.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.CommentBean;
import com.ralrara.framework.util.ToastUtils;

class CommentLoadCallback implements ResultListener<CommentBean> {
    CommentLoadCallback(PlayerActivity activity, boolean append){
        this.activity = activity;
        this.append = append;
    }
    final boolean append;
    final PlayerActivity activity;
    @Override
    public void onSuccess(CommentBean result) {
        // A response with a nonzero code or no array leaves both the list and the adapter
        // untouched.
        if (result.data.arr != null && result.code == 0) {
            // When append is true the page is added to the list; when false the whole list is
            // replaced.
            if (append) {
                activity.commentList.addAll(result.data.arr);
            } else {
                activity.commentList.clear();
                activity.commentList.addAll(result.data.arr);
            }
            activity.commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String errMsg) {
        // The error text is ignored, so every failure shows the same string resource.
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
