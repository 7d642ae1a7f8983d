/*
 * Reports the outcome of posting a comment from LivePlayerActivity as a toast. A reply with code 0
 * says the comment was posted and awaits review, and any other code shows the server's own
 * message. A failure shows a login prompt for "401" and a network error for anything else.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class CommentCallback implements ResultListener<BaseRespone> {

			final LivePlayerActivity activity;

			CommentCallback(LivePlayerActivity activity){
				this.activity = activity;
			}

			@Override
			public void onSuccess(BaseRespone response) {
				try {
					if (response.code == 0) {
						ToastUtils.show(NyApplication.getInstance(), "发表成功,等待审核");
					} else {
						ToastUtils.show(NyApplication.getInstance(), response.msg);
					}
				} catch (Exception e) {
					ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
				}
			}

			@Override
			public void onFailure(String error) {
				// Only the exact text "401" counts as not logged in; any other error text, empty
				// included, gets the network message.
				if ("401".equals(error)) {
					ToastUtils.show(NyApplication.getInstance(), "评论请先登录");
				} else {
					ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
				}
				Logger.log("zhangsan", error.toString());
			}
		};
