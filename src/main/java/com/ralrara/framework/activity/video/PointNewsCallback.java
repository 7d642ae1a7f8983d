/*
 * Receives a page of news for the point fragment and either appends it or replaces the list, as
 * append says, then advances the fragment's page counter and redraws the adapter; failures show a
 * no-network toast.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.SubNews;
import com.ralrara.framework.util.ToastUtils;

class PointNewsCallback implements ResultListener<Object> {
    PointNewsCallback(PointFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    final boolean append;
    final PointFragment fragment;
    @Override
    public void onSuccess(Object result) {
        SubNews subNews = (SubNews) result;
        // A missing or empty page changes nothing, including pageIndex, so the next request asks
        // for the same page again.
        if (subNews.data.arr != null && subNews.data.arr.size() != 0) {
            fragment.pageIndex++;
            if (append) {
                fragment.newsList.addAll(subNews.data.arr);
            } else {
                fragment.newsList.clear();
                fragment.newsList.addAll(subNews.data.arr);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
