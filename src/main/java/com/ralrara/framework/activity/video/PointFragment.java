/*
 * Shows a paged, pull-to-refresh list of video items in a RecyclerView. onCreateView binds the
 * views and calls initView, which sets up the swipe container, a fresh list and adapter, and a
 * scroll listener, then starts the first load. Each load goes through loadNews, which keeps one
 * outstanding request and tells its callback whether results are appended. Pull-to-refresh
 * schedules a RefreshTask after a short delay, and onDestroy cancels any request still running.
 */
package com.ralrara.framework.activity.video;

import android.annotation.TargetApi;
import android.content.Context;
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

public class PointFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private okhttp3.Call request;
    PointAdapter adapter;
    ArrayList<News.DATA.NewsItem.NewsDetail> newsList;
    private Context context;
    /**
     * Page number sent as the first path segment; it starts at 1 and is not modified in this
     * class.
     */
    int pageIndex = 1;

    @TargetApi(23)
    public void initView() {
        context = getActivity();
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.black_3, R.color.black_3, R.color.black_3, R.color.black_3);
        swipeContainer.setDistanceToTriggerSync(400);
        swipeContainer.setProgressBackgroundColor(R.color.white);
        swipeContainer.setSize(SwipeRefreshLayout.DEFAULT);

        newsList = new ArrayList<>();
        adapter = new PointAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(adapter);
        rvContent.setOnScrollListener(new InfiniteScrollListener(this));

        loadData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing: the same page name must be passed to onPageEnd in onPause for the
        // pair to match.
        MobclickAgent.onPageStart("PointFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PointFragment");
    }

    /**
     * Only the latest request is kept in request, so an older one is cancelled before being
     * replaced. isAppend goes to the callback and is false for a first or refreshed load.
     */
    public void loadNews(boolean isAppend) {
        // Path segments are the page, then the file name; for example, pageIndex 2 yields the
        // segments 2 and index.json.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pageIndex + "");
        paths.add("index.json");
        // cancel a still running request before starting a new one
        if (request != null) {
            request.cancel();
        }
        request = ApiClient.getInstance(getActivity()).getPathTyped
                (UrlConfig.videoPlayListUrl, SubNews.class, paths, new PointNewsCallback(this, isAppend));


    }

    public void loadData() {
        loadNews(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.point_fragment, null);
        // Views must be bound before initView, which dereferences swipeContainer and rvContent at
        // once.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void onRefresh() {
        // A Handler created here posts to the calling thread's looper, which is the main thread
        // for this callback, so RefreshTask runs there 600 ms later.
        new Handler().postDelayed(new RefreshTask(this), 600);
    }

}
