/*
 * Sends a tap on a news entry to one of three screens, using the list index captured when the
 * listener was built. That index is read from the adapter's current list on each click. Subject
 * entries go to ListWebActivity, videos to PlayerActivity, and the rest to NewsDetailActivity.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.video.PlayerActivity;

class NewsPageClickListener implements View.OnClickListener {
    final NewsAdapter adapter;
    final int position;

    NewsPageClickListener(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // newsFlag 1 wins over newsType 4, and the subject page opens only when ext and its
        // subjectId are both present.
        if (adapter.newsData.newsLst.get(position).newsFlag == 1) {
            Intent intent = new Intent(adapter.fragment.getActivity(), ListWebActivity.class);
            if (adapter.newsData.newsLst.get(position).ext != null && adapter.newsData.newsLst.get(position).ext.subjectId != null) {
                intent.putExtra("url", UrlConfig.specialUrl + adapter.newsData.newsLst.get(position).ext.subjectId);
                intent.putExtra("categoryId", adapter.newsData.newsLst.get(position).categoryId + "");
                intent.putExtra("title", "");
                adapter.fragment.startActivity(intent);
            }
        } else if (adapter.newsData.newsLst.get(position).newsType == 4) {

            //获取视频地址,进入播放界面

            Intent intent = new Intent(adapter.fragment.getActivity(), PlayerActivity.class);
            // The player gets the whole entry serialized by the shared Gson under "data".
            intent.putExtra("data", ApiClient.getInstance(adapter.fragment.getActivity()).getGson().toJson(adapter.newsData.newsLst.get(position))        );
            adapter.fragment.startActivity(intent);
        } else {
            // The detail screen reads the URL from "mUrl" and the entry JSON from "param";
            // loadDetail on the fragment is called with the entry id just before.
            String json = ApiClient.getInstance(adapter.fragment.getActivity()).getGson().toJson(adapter.newsData.newsLst.get(position));
            Intent intent = new Intent(adapter.fragment.context, NewsDetailActivity.class);
            intent.putExtra("mUrl", adapter.newsData.newsLst.get(position).newsUrl);
            intent.putExtra("param", json);
            adapter.fragment.loadDetail(adapter.newsData.newsLst.get(position).id);
            adapter.fragment.startActivity(intent);
        }
    }
}
