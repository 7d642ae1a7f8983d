/*
 * Receives a further page of news for NewsAdapter and clears the fragment's subLoading flag
 * whatever the result; a failure also shows the no-network toast.
 */
package com.ralrara.framework.activity.firstpage;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.SubNews;
import com.ralrara.framework.util.ToastUtils;

class SubNewsCallback implements ResultListener<Object> {

    final FirstFragment fragment;
    final NewsAdapter adapter;

    SubNewsCallback(FirstFragment fragment, NewsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object object) {
        SubNews subNews = (SubNews) object;
        fragment.subLoading = false;
        // A null or empty page leaves the adapter untouched. Otherwise viewType is incremented,
        // the items are appended to newsData.newsLst, and every row is redrawn.
        if (subNews.data.arr != null && subNews.data.arr.size() != 0) {
            adapter.viewType++;
            adapter.newsData.newsLst.addAll(subNews.data.arr);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String s) {
        fragment.subLoading = false;
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
