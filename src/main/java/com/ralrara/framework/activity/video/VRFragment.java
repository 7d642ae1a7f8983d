/*
 * Shows a paged, pull-to-refresh list of VR items in a RecyclerView. onCreateView binds the views
 * and runs initView, which configures the swipe container, creates the list and VRListAdapter,
 * attaches a LoadMoreScrollListener and triggers the first load. Each load goes through loadNews,
 * which cancels the previous request and passes the append flag to VRNewsCallback; refresh
 * schedules a VRRefreshTask 600 ms later.
 */
package com.ralrara.framework.activity.video;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.News;
import com.ralrara.framework.model.SubNews;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * VR
 */
public class VRFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Holds the latest request only; it is cancelled before a new one and on destroy.
     */
    private okhttp3.Call request;
    VRListAdapter adapter;
    ArrayList<News.DATA.NewsItem.NewsDetail> newsList;
    /**
     * First path segment of each request; it starts at 1 and is not modified in this class.
     */
    int pageIndex = 1;

    @TargetApi(23)
    public void initView() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.black_3, R.color.black_3, R.color.black_3, R.color.black_3);
        swipeContainer.setDistanceToTriggerSync(400);
        swipeContainer.setProgressBackgroundColor(R.color.white);
        swipeContainer.setSize(SwipeRefreshLayout.DEFAULT);

        newsList = new ArrayList<>();
        adapter = new VRListAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(adapter);
        rvContent.setOnScrollListener(new LoadMoreScrollListener(this));

        loadData();
    }


    public void loadNews(boolean isAppend) {
        // For example, pageIndex 3 gives the segments 3 and index.json, requested against
        // vrListUrl.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pageIndex + "");
        paths.add("index.json");
        // cancel a still running request before starting a new one
        if (request != null) {
            request.cancel();
        }
        request = ApiClient.getInstance(getActivity()).getPathTyped
                (UrlConfig.vrListUrl, SubNews.class, paths, new VRNewsCallback(this, isAppend));

    }

    public void loadData() {
        loadNews(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vr_fragment, null);
        // Binding must come before initView, which uses rvContent and swipeContainer immediately.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a page load that is still in flight when the fragment is
        // destroyed.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing, paired with onPageEnd under the same name in onPause.
        MobclickAgent.onPageStart("VRFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VRFragment");
    }

    @Override
    public void onRefresh() {
        // new Handler() attaches to this thread's looper, so VRRefreshTask runs on the main thread
        // after 600 ms.
        new Handler().postDelayed(new VRRefreshTask(this), 600);
    }

}
