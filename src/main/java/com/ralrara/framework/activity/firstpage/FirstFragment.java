/*
 * Builds the home feed: an auto-sliding banner followed by a vertical stack of horizontally
 * scrolling news groups, each filled by paged network requests. onCreateView binds views, then
 * initSwipeRefresh calls refreshData(false), which resets paging and loading state and requests
 * category summaries for id "0". Each request is handed a callback that receives this fragment,
 * and for sub-requests also the row's adapter, so results flow back into methods such as
 * addHeader, addNewsGroups and addLableGroups. Two flags gate the requests: newsLoading is shared
 * by loadNews and loadLables, and subLoading by loadSubNews and loadSubLables. categoryNames keeps
 * one group per title, and onDestroy cancels any call still pending.
 */
package com.ralrara.framework.activity.firstpage;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.find.SearchActivity;
import com.ralrara.framework.activity.video.SpeechActivity;
import com.ralrara.framework.colorUI.widget.ColorImageView;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.model.LableBean;
import com.ralrara.framework.model.News;
import com.ralrara.framework.model.SubLable;
import com.ralrara.framework.model.SubNews;
import com.ralrara.framework.util.DateUtil;
import com.ralrara.framework.util.NewsSpeaker;
import com.ralrara.framework.widgit.IndexScrollView;
import com.ralrara.framework.widgit.IndexSwipRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FirstFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.swipe_container)
    IndexSwipRefreshLayout swipeContainer;
    @BindView(R.id.sv_content)
    IndexScrollView svContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    ViewPager headerPager;
    /**
     * Holds one dot per banner page, in page order; index 0 starts focused.
     */
    List<ImageView> dotViews=new ArrayList<>();
    @BindView(R.id.iv_speech_close)
    ColorImageView ivSpeechClose;
    @BindView(R.id.tv_current)
    ColorTextView tvCurrent;
    @BindView(R.id.rl_speech)
    ColorRelativeLayout rlSpeech;
    @BindView(R.id.tv_title)
    ColorTextView tvTitle;
    /**
     * Replaced on every addHeader call, after the previous one is told to stop scrolling.
     */
    SlideHandler headerHandler;

    /**
     * Page numbers start at 1 and go into the request paths; refreshData(false) is the only place
     * here that sets them back to 1.
     */
    int newsPage=1,lablePage=1;
    /**
     * Public flags that only this class sets true; within the code shown, refreshData(false) is
     * the only place that clears them.
     */
    public boolean newsLoading,subLoading;
    /**
     * Chooses the branch in refreshData(true): while false it loads news, once true it loads
     * labels; refreshData(false) resets it.
     */
    boolean cacheLoaded;
    private Call newsCall,subNewsCall,lableCall,subLableCall;
    Context context;
    /**
     * Group titles already added. News groups and label groups share this list, so a label whose
     * name matches a category title gets no row of its own.
     */
    private ArrayList<String> categoryNames=new ArrayList<>();

    /**
     * Clears the list but not the layout, so calling it twice on one layout leaves the old dots
     * visible. Each dot is 20x20 px with 5 px side and bottom margins.
     */
    private void addDotIndicators(LinearLayout layout,int count){
        dotViews.clear();
        for (int i=0;i<count;i++){
            ImageView imageView =new ImageView(getActivity());
            if(i==0){
                imageView.setImageResource(R.drawable.dot_focus);
            }else{
                imageView.setImageResource(R.drawable.dot_normal);
            }
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(20,20);
            lp.setMargins(5,0,5,5);
            layout.addView(imageView,lp);

            dotViews.add(imageView);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_fragment, null);
        ButterKnife.bind(this, view);
        initSwipeRefresh();
        return view;
    }

    /**
     * Captures the activity as context for the analytics event in loadDetail, then starts the
     * first load through refreshData(false).
     */
    public void initSwipeRefresh() {
        context = getActivity();
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.black_3, R.color.black_3, R.color.black_3, R.color.black_3);
        swipeContainer.setDistanceToTriggerSync(400);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        swipeContainer.setProgressBackgroundColor(R.color.white); // 设定下拉圆圈的背景
        swipeContainer.setSize(SwipeRefreshLayout.DEFAULT);
        refreshData(false);
        categoryNames.clear();
    }

    /**
     * Path segments are category id, view type and "index.json". While subLoading is set, a second
     * call is dropped rather than queued, so the cancel below only reaches a call left over after
     * the flag was cleared.
     */
    public void loadSubNews(NewsAdapter adapter) {
        if (!subLoading) {
            ArrayList<String> contents=new ArrayList<>();
            contents.add(adapter.newsData.categoryId + "");
            contents.add(adapter.viewType + "");
            contents.add("index.json");
            if (subNewsCall != null) {
                subNewsCall.cancel();
            }
            subLoading = true;
            subNewsCall = ApiClient.getInstance(getActivity()).getPathTyped(UrlConfig.singleCategoryUrl, SubNews.class, contents, new SubNewsCallback(this, adapter));
        }
    }

    /**
     * Same pattern as loadSubNews with an extra "lst" segment. Because both share subLoading, a
     * pending label request also blocks a news sub-request, and the reverse.
     */
    public void loadSubLables(NewsListAdapter adapter) {
        if (!subLoading) {
            ArrayList<String> contents=new ArrayList<>();
            contents.add(adapter.label.id + "");
            contents.add(adapter.type + "");
            contents.add("lst");
            contents.add("index.json");
            if (subLableCall != null) {
                subLableCall.cancel();
            }
            subLoading = true;
            subLableCall = ApiClient.getInstance(getActivity()).getPathTyped(UrlConfig.newsLabelUrl, SubLable.class, contents, new SubLableCallback(this, adapter));
        }
    }

    /**
     * Adds one label row only if its name is new: a horizontal RecyclerView backed by
     * NewsListAdapter, a scroll listener that pages more items, and a header click handled by
     * LableClickListener.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void addLableGroup(LableBean.DATA.LableItem lable){
        if (!categoryNames.contains(lable.lableName)) {
            categoryNames.add(lable.lableName);
            View newsgroup = LayoutInflater.from(getActivity()).inflate(R.layout.news_group, null);
            RelativeLayout group_head = (RelativeLayout) newsgroup.findViewById(R.id.rl_table_line);
            TextView tv_title = (TextView) newsgroup.findViewById(R.id.tv_news_group_title);
            tv_title.setText(lable.lableName);
            RecyclerView rv_news = (RecyclerView) newsgroup.findViewById(R.id.rv_news);
            NewsListAdapter adapter = new NewsListAdapter(FirstFragment.this, lable);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rv_news.setLayoutManager(layoutManager);
            rv_news.setAdapter(adapter);

            rv_news.setOnScrollListener(new LableLoadMoreScrollListener(FirstFragment.this, adapter));
            llContent.addView(newsgroup);
            group_head.setOnClickListener(new LableClickListener(this, lable));
        }
    }

    /**
     * Returns without touching svContent when arr is null or empty. Otherwise it adds each label
     * group in order and then installs the touch listener on the scroll view.
     */
    public void addLableGroups(LableBean lableBean) {
        if (lableBean.data.arr == null || lableBean.data.arr.size() == 0) {
            return;
        }
        for (int i = 0; i < lableBean.data.arr.size(); i++) {
            addLableGroup(lableBean.data.arr.get(i));
        }
        svContent.setOnTouchListener(new NewsTouchLoadListener(this));
    }


    /**
     * The news counterpart of addLableGroup. It uses NewsAdapter and NewsLoadMoreScrollListener,
     * and it also wires the iv_naba icon to SpeechClickListener.
     */
    public void addNewsGroup(News.DATA.NewsItem item){
        if (!categoryNames.contains(item.categoryName)) {
            categoryNames.add(item.categoryName);
            View newsgroup = LayoutInflater.from(getActivity()).inflate(R.layout.news_group, null);
            RelativeLayout group_head = (RelativeLayout) newsgroup.findViewById(R.id.rl_table_line);
            TextView tv_title = (TextView) newsgroup.findViewById(R.id.tv_news_group_title);
            ImageView iv_naba =((ImageView) newsgroup.findViewById(R.id.iv_naba));
            // Category 4 leaves iv_naba at the visibility set in the layout; every other category
            // forces it visible.
            if(item.categoryId!=4){
                iv_naba.setVisibility(View.VISIBLE);
            }
            tv_title.setText(item.categoryName);
            RecyclerView rv_news = (RecyclerView) newsgroup.findViewById(R.id.rv_news);
            NewsAdapter adapter = new NewsAdapter(FirstFragment.this, item);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false);
            rv_news.setLayoutManager(layoutManager);
            rv_news.setAdapter(adapter);

            rv_news.setOnScrollListener(new NewsLoadMoreScrollListener(FirstFragment.this, adapter));
            llContent.addView(newsgroup);
            group_head.setOnClickListener(new ChannelClickListener(this, item));
            iv_naba.setOnClickListener(new SpeechClickListener(this, item));
        }

    }
    /**
     * Stops the previous slide handler before creating a new one. The handler holds only a
     * WeakReference to this fragment, so its delayed messages do not keep a destroyed fragment
     * reachable.
     */
    public void addHeader(News news){
        if(headerHandler!=null){
            headerHandler.stopScrolling();
        }
        headerHandler = new SlideHandler(new WeakReference<FirstFragment>(FirstFragment.this));
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_viewpager, null);
        int header_width = DateUtil.getScreenWidth(getActivity());
        // Gives the banner a 9:5 aspect ratio, for example a screen 1080 px wide yields a banner
        // 600 px tall, with integer division.
        int header_height = header_width * 5 / 9;
        headerView.setLayoutParams(new LinearLayout.LayoutParams(header_width, header_height));
        headerPager = (ViewPager) headerView.findViewById(R.id.vp_header);
        headerPager.setAdapter(new BannerPagerAdapter(this, news));
        LinearLayout dotContainer = ((LinearLayout) headerView.findViewById(R.id.ll_dot));
        // The dot count comes from news.data.first, which must be non-null and sized to match the
        // pages of BannerPagerAdapter.
        addDotIndicators(dotContainer,news.data.first.size());
        llContent.addView(headerView);
        headerPager.setOnTouchListener(new NoopTouchListener(FirstFragment.this));
        headerPager.setOnPageChangeListener(new DotPageChangeListener(FirstFragment.this));
        // Posts message 1 to the new handler after 3000 ms to start the slide cycle.
        headerHandler.sendEmptyMessageDelayed(1, 3000);
    }


    /**
     * Path segments are category id, current newsPage and "index.json". The call is skipped
     * whenever newsLoading is set, including while a label request is pending.
     */
    public void loadNews(String id, boolean isCache) {
        if (!newsLoading) {
            ArrayList<String> contents=new ArrayList<>();
            contents.add(id);
            contents.add(newsPage + "");
            contents.add("index.json");
            if (newsCall != null) {
                newsCall.cancel();
            }
            newsLoading = true;
            newsCall = ApiClient.getInstance(getActivity()).getPathTyped(UrlConfig.categorySummaryUrl, News.class, contents, new NewsCallback(this, isCache));
        }
    }


    /**
     * Synchronized so a refresh and a cache load from different threads cannot interleave their
     * flag resets. With isCache false it resets pages, flags and categoryNames, then loads
     * category "0". With isCache true it loads news until cacheLoaded is set and labels
     * afterwards.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public synchronized void refreshData(boolean isCache) {
        if (isCache) {
            if (!cacheLoaded) {
                loadNews("0", isCache);
            } else {
                loadLables();
            }
        } else {
            cacheLoaded = false;
            newsLoading = false;
            subLoading = false;
            newsPage = 1;
            lablePage = 1;
            categoryNames.clear();
            loadNews("0", isCache);
        }
    }

    @Override
    public void onRefresh() {
        // Delays the refresh by 600 ms on the looper of the thread calling onRefresh, through
        // FirstFragmentRefreshRunnable.
        new Handler().postDelayed(new FirstFragmentRefreshRunnable(this), 600);
    }

    public void showSpeechBar() {
        rlSpeech.setVisibility(View.VISIBLE);
        // Expects NewsSpeaker to hold a current news item. A null currentNews throws here.
        tvCurrent.setText(NewsSpeaker.getInstance().currentNews.title);
    }

    @OnClick({R.id.iv_left,R.id.iv_right,R.id.iv_speech_close,R.id.rl_speech})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                ((MainActivity)getActivity()).openDrawer();
                break;
            case R.id.iv_right:
                startActivity(new Intent(getActivity(),SearchActivity.class));
                break;
            case R.id.rl_speech:
                Intent intent=new Intent(getActivity(), SpeechActivity.class);
                intent.putExtra("categoryId", NewsSpeaker.getInstance().currentTitle);
                startActivity(intent);
                break;
            case R.id.iv_speech_close:
                NewsSpeaker.getInstance().stop();
                rlSpeech.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Unlike addLableGroups there is no null or empty check, so news.data.arr must be non-null.
     */
    public void addNewsGroups(News news){
        for (int i = 0; i < news.data.arr.size(); i++) {
            addNewsGroup(news.data.arr.get(i));
        }
        svContent.setOnTouchListener(new NewsTouchLoadListener(FirstFragment.this));
    }

    /**
     * Path segments are the application's mode, current lablePage and "index.json". It shares
     * newsLoading with loadNews, so only one of the two requests runs at a time.
     */
    public void loadLables() {
        if (!newsLoading) {
            ArrayList<String> contents=new ArrayList<>();
            contents.add(NyApplication.getInstance().mode);
            contents.add(lablePage + "");
            contents.add("index.json");
            if (lableCall != null) {
                lableCall.cancel();
            }
            newsLoading = true;
            lableCall = ApiClient.getInstance(getActivity()).getPathTyped(UrlConfig.labelCategorySummaryUrl, LableBean.class, contents, new LableCategoryCallback(this));
        }
    }

    /**
     * Logs the visit of the article with this id, as the other row listeners do before opening
     * the detail page.
     */
    public void loadDetail(long id) {
        MobclickAgent.onEvent(context, "specific_articles_visit", "文章的id为:" + id);
    }

    /**
     * Paired with onPageEnd in onPause, so each visible stretch of the fragment is reported as one
     * page view under the same name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FirstFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FirstFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel pending requests
        if(newsCall!=null){
            newsCall.cancel();
        }
        if(subNewsCall!=null){
            subNewsCall.cancel();
        }
        if(lableCall!=null){
            lableCall.cancel();
        }
        if(subLableCall!=null){
            subLableCall.cancel();
        }

    }
}
