package com.ralrara.framework.activity.firstpage;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.News;
import com.ralrara.framework.util.ToastUtils;

class NewsCallback implements ResultListener<Object> {

    final FirstFragment fragment;
    final boolean refresh;

    NewsCallback(FirstFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Object object) {
        News news = (News) object;
        fragment.loading = false;
        // A non-empty page advances newsPage. With refresh false, the content is cleared and the
        // header rebuilt before the groups are added.
        if (news.data.arr != null && news.data.arr.size() != 0) {
            fragment.newsPage++;
            if (!refresh) {
                fragment.llContent.removeAllViews();
                fragment.addHeader(news);
            }
            fragment.addNewsGroups(news);
        } else {
            // A null or empty list marks labelsLoaded, then switches to loading labels.
            fragment.labelsLoaded = true;
            fragment.loadLabels();
        }
    }

    @Override
    public void onFailure(String s) {
        fragment.loading = false;
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
