/*
 * Service tab fragment that loads one fixed page, UrlConfig.baseUrl plus "service.html", into a
 * web view supplied by its base class, under a title bar with a pull-to-refresh wrapper.
 * onCreateView inflates and binds the layout, sets the title, loads the page and registers the
 * fragment with the application object; onDestroy unregisters it. A pull calls onRefresh, which
 * after 600 ms runs FindFragmentRefreshTask to stop the spinner and reload. onPause and onResume
 * report page time to the analytics agent.
 */
package com.ralrara.framework.activity.find;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewFragment;
import com.ralrara.framework.widgit.IndexSwipRefreshLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * 服务界面
 * 直接加载URL
 */
public class FindFragment extends BaseWebViewFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    private Context context;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_web_contral)
    ColorLinearLayout llWebContral;
    @BindView(R.id.tv_title)
    ColorTextView tvTitle;
    @BindView(R.id.sv_pull)
    IndexSwipRefreshLayout svPull;

    private String serviceUrl = UrlConfig.baseUrl + "service.html";
    private String serviceTitle = "服务";

    /**
     * Package-private so FindFragmentRefreshTask can reload. Removing all views first keeps
     * rootLayout from being added to the container twice, since adding a view that already has a
     * parent throws.
     */
    final void loadPage() {
        super.loadUrlWithCookies(serviceUrl);
        llWebContral.removeAllViews();
        llWebContral.addView(rootLayout);
    }

    @Override
    public void onTitleReceived(String data) {
        // Received page titles replace the fixed one only when it is empty or equals "right"; with
        // the default "服务" neither holds, so incoming titles leave the bar unchanged.
        if (StringUtil.isEmpty(serviceTitle) || serviceTitle.equals("right")) {
            tvTitle.setText(data);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_find, null);
        // Views are bound against the inflated layout, so ivLeft, tvTitle and the other fields are
        // usable only after this call.
        ButterKnife.bind(this, layout);
        context = getActivity();
        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(serviceTitle);
        NyApplication.getInstance().referenceDayNight = false;
        this.loadPage();

        NyApplication.getInstance().registerFragment(this);

        svPull.setOnRefreshListener(this);
        svPull.setColorSchemeResources(R.color.black_3,
                R.color.black_3,
                R.color.black_3,
                R.color.black_3);

        svPull.setDistanceToTriggerSync(400);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        svPull.setProgressBackgroundColor(R.color.white); // 设定下拉圆圈的背景
        svPull.setSize(SwipeRefreshLayout.DEFAULT);
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NyApplication.getInstance().unRegisterFragment(this);
    }


    @Override
    public void onRefresh() {
        // The Handler is created here on the main thread, so the delayed task also runs there and
        // may touch views; for example, a pull at time t reloads at t plus 600 ms.
        new Handler().postDelayed(new FindFragmentRefreshTask(this), 600);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("FindFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("FindFragment");
        onViewReady();
    }
}
