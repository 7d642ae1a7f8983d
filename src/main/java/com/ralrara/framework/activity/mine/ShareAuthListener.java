/*
 * Relays the result of a social platform authorization to the activity. A completed request with
 * non-null user data goes to bindThirdAccount. An error or a cancel only shows a short toast, and
 * a completion with null data does nothing.
 */
package com.ralrara.framework.activity.mine;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ShareAuthListener implements UMAuthListener {
    final PersonalSettingsActivity activity;

    ShareAuthListener(PersonalSettingsActivity personalSettingsActivity) {
        this.activity = personalSettingsActivity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (null != data) activity.bindThirdAccount(data);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // The throwable's message is appended directly after the fixed text.
        Toast.makeText(activity.getApplicationContext(), "get fail" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(activity.getApplicationContext(), "get cancel", Toast.LENGTH_SHORT).show();
    }
}
