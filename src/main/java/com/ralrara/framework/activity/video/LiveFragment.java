/*
 * Shows live video items in a vertical list with pull-to-refresh, loading them five at a time from
 * the hub user list URL. onCreateView inflates the layout, binds the views and calls setupViews.
 * setupViews wires the refresh listener, attaches an adapter over the shared videoList and asks
 * for the first page. LiveVideoCallback, LiveRefreshTask and LiveItemClickListener each receive
 * the fragment itself and handle results, deferred refresh work and item taps. Page start and end
 * are reported to analytics in onResume and onPause.
 */
package com.ralrara.framework.activity.video;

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
import com.ralrara.framework.model.LiveVideoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipeContainer;
	/**
	 * Created in setupViews and handed to the adapter. loadVideos reads its last item's channelId
	 * when paging.
	 */
	List<LiveVideoBean.DATA.LiveVideoItemBean> videoList;
	LiveVideoAdapter adapter;

	/**
	 * Needs the ButterKnife-bound views, so it runs only after bind in onCreateView. Passing the
	 * same color four times gives a single-color spinner. The pull distance that triggers a
	 * refresh is 400 pixels.
	 */
	public void setupViews() {
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(R.color.black_3, R.color.black_3, R.color.black_3, R.color.black_3);
		swipeContainer.setDistanceToTriggerSync(400);
		swipeContainer.setProgressBackgroundColor(R.color.white);
		swipeContainer.setSize(SwipeRefreshLayout.DEFAULT);
		videoList = new ArrayList<LiveVideoBean.DATA.LiveVideoItemBean>();
		adapter = new LiveVideoAdapter(LiveFragment.this, videoList);
		rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		rvContent.setAdapter(adapter);
		loadVideos(false);
		adapter.setOnItemClickListener(new LiveItemClickListener(LiveFragment.this));
	}

	/**
	 * When loadMore is true, the last item's channelId is sent as reqId. videoList must then be
	 * non-empty, since get(size - 1) throws on an empty list. Each request asks for five items.
	 */
	public void loadVideos(final boolean loadMore) {
		// The parameters travel as string values. LiveVideoCallback is given the same loadMore
		// flag, so it knows which kind of request the reply answers.
		HashMap<String, String> map = new HashMap<>();
		if (loadMore) {
			map.put("reqId", videoList.get(videoList.size() - 1).channelId);
		} else {
			map.put("reqId", "0");
		}
		map.put("reqLen", "5");
		ApiClient.getInstance(getActivity()).getQueryTyped(UrlConfig.hubUserListUrl, LiveVideoBean.class, map, new LiveVideoCallback(LiveFragment.this, loadMore));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so the XML root's layout params are not
		// resolved against container.
		View view = inflater.inflate(R.layout.live_fragment, null);
		// Binding must come before setupViews, which uses rvContent and swipeContainer.
		ButterKnife.bind(this, view);
		setupViews();
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LiveFragment");
	}

	@Override
	public void onRefresh() {
		new Handler().postDelayed(new LiveRefreshTask(this), 600);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name must match the one passed to onPageEnd in onPause.
		MobclickAgent.onPageStart("LiveFragment");
	}
}
