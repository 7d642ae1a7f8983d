/*
 * Fills the player screen's recommendation list from a RecommendNewsBean response by handing its
 * item list to the recommend adapter; failures show a no-network toast.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.News;
import com.ralrara.framework.model.RecommendNewsBean;
import com.ralrara.framework.util.ToastUtils;

import java.util.List;

class RecommendCallback implements ResultListener<Object> {
    RecommendCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;

    @Override
    public void onSuccess(Object object) {
        RecommendNewsBean recommendNewsBean = (RecommendNewsBean) object;
        List<News.DATA.NewsItem.NewsDetail> newsList = recommendNewsBean.data.arr;

        // A null or empty list keeps whatever items the adapter already shows instead of clearing
        // them.
        if (newsList != null && newsList.size() > 0) {
            activity.recommendAdapter.setItems(newsList);
        }
    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
