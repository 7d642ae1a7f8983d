/*
 * Opens SpeechActivity for the tapped item's category and passes the category id as a string
 * extra. Unlike the channel listener, it starts the activity through the fragment itself rather
 * than through the host activity.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.ralrara.framework.activity.video.SpeechActivity;
import com.ralrara.framework.model.News;

class SpeechClickListener implements View.OnClickListener {

    final FirstFragment fragment;
    final News.DATA.NewsItem item;

    SpeechClickListener(FirstFragment fragment, News.DATA.NewsItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SpeechActivity.class);
        intent.putExtra("categoryId", item.categoryId + "");
        fragment.startActivity(intent);
    }
}
