package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.SubNews;
import com.ralrara.framework.util.ToastUtils;

class PointNewsCallback implements ResultListener<Object> {
    PointNewsCallback(PointFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    final boolean refresh;
    final PointFragment fragment;
    @Override
    public void onSuccess(Object result) {
        SubNews subNews = (SubNews) result;
        // A null or empty page changes nothing, not even the page index, so the same page is
        // requested again next time.
        if (subNews.data.arr != null && subNews.data.arr.size() != 0) {
            // The page index advances only on a nonempty page. True appends, false replaces the
            // list.
            fragment.pageIndex++;
            if (refresh) {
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
