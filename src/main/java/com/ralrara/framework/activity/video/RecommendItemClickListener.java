/*
 * Handles taps on recommended news items and picks the action by the from string. From the player
 * it replaces the activity's current news item and shows it again; from the news detail screen it
 * opens NewsDetailActivity with the item's URL and the item as JSON.
 */
package com.ralrara.framework.activity.video;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;
import com.app.util.Logger;
import com.ralrara.framework.activity.firstpage.NewsDetailActivity;
import com.ralrara.framework.adapter.OnNewsItemClickListener;
import com.ralrara.framework.model.News;

class RecommendItemClickListener implements OnNewsItemClickListener {
    RecommendItemClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;

    @Override
    public void onItemClick(View v, int position, News.DATA.NewsItem.NewsDetail clickBean, String from) {
        // A null item, or a from value matching neither string, does nothing except the position
        // log below.
        if (clickBean != null) {
            if ("playerActivity".equals(from)) {
                Logger.error("PlayerActivity", "点击的相关推荐的clickBean ID是 " + clickBean.id);
                activity.newsDetail = clickBean;
                activity.showNewsDetail();
            } else if ("NewsDetailActivity".equals(from)) {
                String gsonString = ApiClient.getInstance(activity).getGson().toJson(clickBean);
                // The intent is built from activity.context, while startActivity is called on the
                // activity itself.
                Intent intent = new Intent(activity.context, NewsDetailActivity.class);
                intent.putExtra("mUrl", clickBean.newsUrl);
                intent.putExtra("param", gsonString);
                activity.startActivity(intent);
            }
        }
        Logger.error("PlayerActivity", "setOnItemClick postion=" + position);
    }
}
