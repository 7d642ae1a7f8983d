/*
 * Opens the item tapped in the collection list. The stored JSON of the tapped entry is parsed into
 * a news detail. newsType 4 opens the player screen with the raw JSON as "data". Any other type
 * opens the detail screen with the news URL as "mUrl" and the raw JSON as "param". Any exception,
 * including a parse failure, is only logged, so a bad entry opens nothing.
 */
package com.ralrara.framework.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.core.ApiClient;
import com.ralrara.framework.activity.firstpage.NewsDetailActivity;
import com.ralrara.framework.activity.video.PlayerActivity;
import com.ralrara.framework.model.News;
import com.app.util.Logger;

class CollectionItemClickListener implements AdapterView.OnItemClickListener{
    final CollectionActivity activity;

    CollectionItemClickListener(CollectionActivity collectionActivity) {
        this.activity = collectionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // position indexes collections directly, so the list must stay in the same order as the
            // adapter.
            News.DATA.NewsItem.NewsDetail news = ApiClient.getInstance(activity).getGson().fromJson(activity.collections.get(position).getData(), News.DATA.NewsItem.NewsDetail.class);
            // Both branches pass the unparsed JSON string, not the parsed object.
            if (news.newsType == 4) {
                Intent intent = new Intent(activity.context, PlayerActivity.class);
                intent.putExtra("data", activity.collections.get(position).getData());
                activity.startActivity(intent);
            }else {
                Intent intent = new Intent(activity.context, NewsDetailActivity.class);
                intent.putExtra("mUrl", news.newsUrl);
                intent.putExtra("param", activity.collections.get(position).getData());
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Logger.log("CollectionActivity", e.toString());
        }
    }
}
