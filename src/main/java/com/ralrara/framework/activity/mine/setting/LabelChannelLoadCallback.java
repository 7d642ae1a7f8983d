/*
 * Receives the user's own labels for LabelChannelActivity and stores them in myLabels. It shows
 * them on the my-label page when there is at least one, then starts loading hot labels. Hot labels
 * are requested on failure too, so that page loads either way. myLabels is set before that request
 * so HotLabelPopulateCallback can filter against it.
 */
package com.ralrara.framework.activity.mine.setting;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LableBean;
import com.ralrara.framework.util.ToastUtils;

class LabelChannelLoadCallback implements ResultListener<Object> {
    final LabelChannelActivity activity;

    LabelChannelLoadCallback(LabelChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        LableBean bean = (LableBean) result;
        int labelCount = bean.data.arr.size();
        // An empty result is still stored, which lets the hot-label filter skip its matching loop.
        activity.myLabels = bean;

        if (labelCount > 0)
            activity.populateLabels(bean, LabelChannelActivity.PAGEINDEX_MY_LABEL);

        activity.loadHotLabels();
    }

    @Override
    public void onFailure(String errorInfo) {
        // An error of exactly "401" skips the network toast, but hot labels are still loaded.
        if (!"401".equals(errorInfo)) {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
        activity.loadHotLabels();
    }
}
