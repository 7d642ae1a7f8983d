/*
 * Reads a category's news aloud through the shared NewsSpeaker singleton and lists the items in a
 * ListView. initView registers a callback with the speaker, then either keeps the speaker's
 * playlist when the requested category is already current, or resets the speaker and fetches that
 * category. loadNews requests one batch at a time, guarded by the loading flag, and the play,
 * pause and change buttons act on the speaker directly. Pull-to-refresh runs a SpeechRefreshTask
 * after a short delay.
 */
package com.ralrara.framework.activity.video;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.colorUI.widget.ColorImageView;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.model.SubNews;
import com.ralrara.framework.util.NewsSpeaker;
import com.ralrara.framework.util.PlaybackCallback;
import com.ralrara.framework.widgit.IndexSwipRefreshLayout;

import java.util.ArrayList;

/**
 * 新闻播报
 */
public class SpeechActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.head_title)
    ColorTextView headTitle;
    @BindView(R.id.btn_back)
    ColorImageView btnBack;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_btn)
    ColorRelativeLayout rlBtn;
    @BindView(R.id.swipe_container)
    IndexSwipRefreshLayout swipeContainer;
    SpeechAdapter adapter;
    private PlaybackCallback listener;
    /**
     * Set by loadNews and never cleared in this class; while it is true, further loadNews calls
     * are ignored.
     */
    public boolean loading;

    public void initView() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.black_3, R.color.black_3, R.color.black_3, R.color.black_3);
        swipeContainer.setDistanceToTriggerSync(400);
        swipeContainer.setProgressBackgroundColor(R.color.white);
        swipeContainer.setSize(SwipeRefreshLayout.DEFAULT);
        headTitle.setText("新闻播报");


        //设置listener，以便接收播放和语音事件
        listener = new SpeechPlayerListener(this);
        NewsSpeaker.getInstance().setCallback(listener);

        // The intent must carry a categoryId extra; if it is missing, cId is null and the equals
        // call throws a NullPointerException.
        String cId=getIntent().getStringExtra("categoryId");
        // For the same category as the speaker's current one, the existing playlist and position
        // are kept and only the play controls are refreshed.
        if (cId.equals(NewsSpeaker.getInstance().currentTitle)){
            NewsSpeaker.getInstance().currentTitle=cId;
            adapter = new SpeechAdapter(this);
            lvContent.setAdapter(adapter);
            updatePlayState();
        }else {
            // A different category clears the speaker before its title is switched, so loadNews
            // then requests the new category.
            NewsSpeaker.getInstance().reset();
            NewsSpeaker.getInstance().currentTitle=cId;
            adapter = new SpeechAdapter(this);
            lvContent.setAdapter(adapter);
            loadNews();
        }
        lvContent.setOnScrollListener(new SpeechScrollListener(this));

    }

    public void updatePlayState() {
        // Nothing is shown when the playlist is empty or the current entry is null; the controls
        // keep their present state.
        if (NewsSpeaker.getInstance().newsList.size() == 0 || NewsSpeaker.getInstance().newsList.get(NewsSpeaker.getInstance().currentIndex) == null) {
            return;
        }
        // While speaking, the pause button shows and play hides; otherwise it is the reverse, and
        // the current title is shown either way.
        if (NewsSpeaker.getInstance().speaking) {
            ivPlay.setVisibility(View.INVISIBLE);
            ivPause.setVisibility(View.VISIBLE);
            tvCurrent.setText(NewsSpeaker.getInstance().newsList.get(NewsSpeaker.getInstance().currentIndex).title);
        } else {
            ivPlay.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.INVISIBLE);
            tvCurrent.setText(NewsSpeaker.getInstance().newsList.get(NewsSpeaker.getInstance().currentIndex).title);
        }
    }

    public void loadNews() {

        if (!loading) {

            ArrayList<String> paths = new ArrayList<>();
            // Segments are category, speech rate and file name; for example, category 5 and rate
            // 50 give 5, 50 and index.json.
            paths.add(NewsSpeaker.getInstance().currentTitle);
            paths.add(NewsSpeaker.getInstance().speechRate + "");
            paths.add("index.json");
            // The flag is set before the request is issued, so another call cannot start a
            // parallel load.
            loading = true;
            ApiClient.getInstance(SpeechActivity.this).getPathTyped
                    (UrlConfig.newsListUrl, SubNews.class, paths, new SpeechNewsCallback(this));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech);
        // Views are bound before initView, which uses them right away.
        ButterKnife.bind(this);
        initView();
    }


    @OnClick({R.id.rl_btn, R.id.iv_pause, R.id.iv_play, R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn:
                finish();
                break;
            case R.id.iv_pause:
                ivPlay.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.INVISIBLE);
                NewsSpeaker.getInstance().pause();
                break;
            case R.id.iv_play:
                ivPause.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.INVISIBLE);
                NewsSpeaker.getInstance().resume();
                break;
            case R.id.tv_change:
                // Change asks for another batch of the same category and is ignored while a load
                // is pending.
                loadNews();
                break;
        }
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new SpeechRefreshTask(this), 600);
    }
}
