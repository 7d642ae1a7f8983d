/*
 * Receives the result of a label-category request for FirstFragment. Success and failure both
 * clear the fragment's newsLoading flag, and failure also shows a no-network toast.
 */
package com.ralrara.framework.activity.firstpage;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LableBean;
import com.app.util.Logger;
import com.ralrara.framework.util.ToastUtils;

class LableCategoryCallback implements ResultListener<Object> {
    final FirstFragment fragment;

    LableCategoryCallback(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object respone) {
        // The response must be a LableBean; it is turned back into JSON only so it can be logged.
        LableBean categoryBean = (LableBean) respone;
        String json = ApiClient.getInstance(fragment.getActivity()).getGson().toJson(categoryBean);
        fragment.newsLoading = false;
        Logger.log("LableCategory", "json=" + json);
        // Only a non-empty arr advances lablePage and hands the data to addLableGroups; an empty
        // or null list changes nothing beyond the loading flag.
        if (categoryBean.data.arr != null && categoryBean.data.arr.size() != 0) {
            fragment.lablePage = fragment.lablePage + 1;
            fragment.addLableGroups(categoryBean);

        }

    }

    @Override
    public void onFailure(String reason) {
        fragment.newsLoading = false;
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
