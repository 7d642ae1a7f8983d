/*
 * Receives a further page of label news for NewsListAdapter. Either outcome clears the fragment's
 * subLoading flag. A non-empty page grows the adapter's label list, and a failure shows the
 * no-network toast.
 */
package com.ralrara.framework.activity.firstpage;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.SubLable;
import com.ralrara.framework.util.ToastUtils;

class SubLableCallback implements ResultListener<Object> {

    final FirstFragment fragment;
    final NewsListAdapter adapter;

    SubLableCallback(FirstFragment fragment, NewsListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object object) {
        SubLable subLable = (SubLable) object;
        fragment.subLoading = false;
        // A null or empty page changes nothing. Otherwise type is bumped and the news
        // is appended before notifying.
        if (subLable.data.arrNews != null && subLable.data.arrNews.size() != 0) {
            adapter.type++;
            // addAll appends to the adapter's own list, so page 2 items follow page 1 in the same
            // list; notifyDataSetChanged then redraws every row.
            adapter.label.arrNews.addAll(subLable.data.arrNews);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String s) {
        fragment.subLoading = false;
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
