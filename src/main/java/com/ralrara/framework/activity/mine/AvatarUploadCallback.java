/*
 * Turns the outcome of a put-object upload into the next step of an avatar change. On failure it
 * shows a retry toast and prints any local client exception. On success it joins an image base URL
 * with the object key held in the shared StringBuilder and passes the full URL to the activity's
 * submitAvatarUrl. Request and result are cast to their put-object types, so this callback must
 * only be registered for put-object uploads.
 */
package com.ralrara.framework.activity.mine;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.app.util.Logger;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.ToastUtils;

class AvatarUploadCallback implements OSSCompletedCallback{
    final PersonalSettingsActivity activity;
    /**
     * The builder is read only when success arrives, so its content at that moment, not at
     * construction, forms the key.
     */
    final StringBuilder builder;

    AvatarUploadCallback(PersonalSettingsActivity personalSettingsActivity,StringBuilder stringBuilder) {
        this.activity = personalSettingsActivity;
        this.builder = stringBuilder;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientExcepion, ServiceException serviceException) {
        notifyUploadFailure((PutObjectRequest)request,clientExcepion,serviceException);
    }

    /**
     * The ServiceException is not inspected; only the client exception is printed.
     */
    public void notifyUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        ToastUtils.show(NyApplication.getInstance(), "上传头像失败，请重试 ！");
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
        }
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        notifyUploadSuccess((PutObjectRequest)request,(PutObjectResult)result);
    }

    public void notifyUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        Logger.error("onSuccess", "上传头像到Ali云上body=,,,code=" + result.getStatusCode());
        // The base comes from the system property ralrara.imageBaseUrl, with the default as
        // fallback; with no property set, key "a/b.jpg" gives the default base followed by
        // "a/b.jpg".
        String avatarUrl = System.getProperty("ralrara.imageBaseUrl", "http://image.cdn.example/") + builder.toString();
        Logger.error("onSuccess", "头像全地址 avatarUrl=" + avatarUrl);
        activity.submitAvatarUrl(avatarUrl);
    }
}
