/*
 * Handles the server's reply after an avatar URL is submitted. On success it stores the URL in
 * preferences and loads a 300-width thumbnail into the head portrait view. A "401" failure logs
 * the user out; any other failure shows a network error toast.
 */
package com.ralrara.framework.activity.mine;

import com.app.util.Logger;
import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;

class AvatarUrlCallback implements ResultListener<Object>{
    final PersonalSettingsActivity activity;
    final String avatarUrl;

    AvatarUrlCallback(PersonalSettingsActivity personalSettingsActivity, String string) {
        this.activity = personalSettingsActivity;
        this.avatarUrl = string;
    }

    @Override
    public void onSuccess(Object object) {
        Logger.error("requestAvatarUrl", "将从阿里云返回过来的头像URL发给后台 url=" + avatarUrl);
        ToastUtils.show(NyApplication.getInstance(), "上传成功！");
        PreferenceHelper.getInstance(activity.context).setUserAvatarUrl(avatarUrl);
        // The thumbnail suffix is added only for display, so the stored preference keeps the bare
        // URL.
        ApiClient.getInstance(activity.context).getPicasso().load(avatarUrl + UrlConfig.thumbWidth300Suffix).into(activity.imgHeadPortrait);
    }

    @Override
    public void onFailure(String msg) {
        // msg must be non-null here, since equals is called on it.
        if (msg.equals("401")) {
            activity.logout();
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
    }
}
