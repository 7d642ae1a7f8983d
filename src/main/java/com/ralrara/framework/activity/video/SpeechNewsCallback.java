/*
 * Handles a news page fetched for the speech screen: it clears the activity's loading flag, queues
 * a nonempty page in the NewsSpeaker singleton and redraws the list. Failures also clear the flag
 * and show a no-network toast.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.SubNews;
import com.ralrara.framework.util.NewsSpeaker;
import com.ralrara.framework.util.ToastUtils;

class SpeechNewsCallback implements ResultListener<Object> {
    SpeechNewsCallback(SpeechActivity activity) {
        this.activity = activity;
    }

    final SpeechActivity activity;

    @Override
    public void onSuccess(Object result) {
        SubNews subNews = (SubNews) result;
        // The flag is cleared before the content check, so an empty page still allows another
        // request.
        activity.loading = false;
        if (subNews.data.arr != null && subNews.data.arr.size() != 0) {
            NewsSpeaker.getInstance().speechRate++;
            NewsSpeaker.getInstance().playList(subNews.data.arr);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String errMsg) {
        activity.loading = false;
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
