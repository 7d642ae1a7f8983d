/*
 * Receives temporary storage credentials from the backend and starts the avatar upload with them.
 * The bean is saved to preferences first. The key, secret, bucket name and token are then checked
 * for null, and uploadAvatarToOss is called only when all four are present. Otherwise a network
 * error toast is shown. A "401" failure logs the user out.
 */
package com.ralrara.framework.activity.mine;

import com.app.util.Logger;
import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BucketInfoBean;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;

class BucketInfoCallback implements ResultListener<Object>{
    final PersonalSettingsActivity activity;

    BucketInfoCallback(PersonalSettingsActivity personalSettingsActivity) {
        this.activity = personalSettingsActivity;
    }

    @Override
    public void onSuccess(Object object) {
        BucketInfoBean response = (BucketInfoBean) object;// 取出BucketInfo相关数据
        // Saved before the null checks, so an incomplete bean is stored too.
        PreferenceHelper.getInstance(activity).saveBucketInfo(response);
        // response.data must be non-null, or these reads throw.
        String accessKeyId = response.data.key;
        String accessKeySecret = response.data.secret;
        String bucketName = response.data.bucketName;
        String securityToken = response.data.token;
        // Only null is rejected here; an empty string passes.
        if (null != accessKeyId && null != accessKeySecret && null != bucketName && null != securityToken) {
            Logger.error("从后台取得桶的信息", "onReqSuccess success");
            // 后台的桶信息获取成功，下一步就是上传头像图片到OSS
            activity.uploadAvatarToOss(accessKeyId, accessKeySecret, bucketName, securityToken);
        } else {
            Logger.error("从后台取得桶的信息", "onReqSuccess failed empty");
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
    }

    @Override
    public void onFailure(String msg) {
        Logger.error("从后台取得桶的信息", "onReqFailed failed ");
        if (msg.equals("401")) {
            activity.logout();
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
    }
}
