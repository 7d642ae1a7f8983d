/*
 * Handles a page of home news for FirstFragment and clears its newsLoading flag whatever the
 * result. A non-empty page advances newsPage and adds the page's groups, while an empty or missing
 * list hands over to label loading. A failure shows the no-network toast.
 */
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
        fragment.newsLoading = false;
        if (news.data.arr != null && news.data.arr.size() != 0) {
            fragment.newsPage++;
            // When refresh is false, the content container is emptied and the header is rebuilt
            // from this page before the groups are added. When it is true, the groups are appended
            // below the existing ones.
            if (!refresh) {
                fragment.llContent.removeAllViews();
                fragment.addHeader(news);
            }
            fragment.addNewsGroups(news);
        } else {
            // A null or empty list marks cacheLoaded, then switches to loading labels.
            fragment.cacheLoaded = true;
            fragment.loadLables();
        }
    }

    @Override
    public void onFailure(String s) {
        fragment.newsLoading = false;
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
