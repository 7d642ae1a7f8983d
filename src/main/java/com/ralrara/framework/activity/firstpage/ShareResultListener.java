/*
 * Reacts to the share result for NewsDetailActivity. Cancel and error each show a toast. Success
 * logs the platform and the shared article's categoryId as two analytics events, then shows a
 * success toast.
 */
package com.ralrara.framework.activity.firstpage;

import com.ralrara.framework.activity.NyApplication;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

	final NewsDetailActivity activity;

	ShareResultListener(final NewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(final SHARE_MEDIA platform) {
		Logger.debug("onCancel", "分享取消了");
		ToastUtils.show(NyApplication.getInstance(),
				" 分享取消了");

	}

	@Override
	public void onError(final SHARE_MEDIA platform, final Throwable throwable) {

		ToastUtils.show(NyApplication.getInstance(),
				" 分享失败啦");
		// A null throwable still shows the failure toast but skips the debug log.
		if (throwable != null) {
			Logger.debug("throw", "throw:" + throwable.getMessage());
		}

	}

	@Override
	public void onResult(final SHARE_MEDIA plat) {
		Logger.debug("plat", "platform" + plat);
		// plat is turned into text by string concatenation, so the event value holds the
		// platform's name.
		MobclickAgent.onEvent(activity, "social_sharing_channels",
				"分享渠道为：" + plat);
		// activity.newsDetail must be set when a share succeeds, or reading categoryId throws.
		MobclickAgent.onEvent(activity, "channel_article_share_visit",
				"分享文章所在的频道的id为：" + activity.newsDetail.categoryId);

		ToastUtils.show(NyApplication.getInstance(),
				" 分享成功啦");

	}
}
