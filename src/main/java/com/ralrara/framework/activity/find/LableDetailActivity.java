/*
 * Label detail screen. onCreate binds the views, and loadPage reads the "id" extra (0 when
 * absent), loads UrlConfig.labelListUrl plus that id in the base class's web view and places it in
 * the container. Each onResume requests the label detail through ApiClient with
 * LableDetailCallback as the handler. Tapping the operate button sends follow or unfollow to
 * UrlConfig.myLabelUrl depending on the current relation, with FollowToggleCallback handling the
 * reply.
 */
package com.ralrara.framework.activity.find;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.colorUI.widget.ColorButton;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.model.SubLable;
import com.app.util.Logger;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 标签详情页
 */
public class LableDetailActivity extends BaseWebViewActivity {
    @BindView(R.id.head_title)
    ColorTextView headTitle;
    @BindView(R.id.btn_operate)
    ColorButton btnOperate;
    @BindView(R.id.ll_web)
    ColorLinearLayout llWeb;

    /**
     * Null until set, and the operate button ignores taps while it is null.
     */
    SubLable lableInfo;
    private long lableId;

    public void loadPage() {
        btnOperate.setVisibility(View.VISIBLE);
        // onCreate runs loadPage before the first onResume, so lableId is already set when
        // onResume passes it to requestLableDetail.
        lableId = getIntent().getLongExtra("id", 0);
        super.loadUrlWithCookies(UrlConfig.labelListUrl + lableId);
        Logger.log("zhangsan", UrlConfig.labelListUrl + lableId);
        llWeb.removeAllViews();
        llWeb.addView(rootLayout);
    }

    public void requestLableDetail(long id) {
        ArrayList<String> params = new ArrayList<>();
        // Path segments in order are the label id, then "1", "5" and "lst"; for id 42 the list is
        // ["42", "1", "5", "lst"].
        params.add(id + "");
        params.add("1");
        params.add("5");
        params.add("lst");
        ApiClient.getInstance(this).getPathTyped(UrlConfig.newsLabelUrl, SubLable.class,
                params, new LableDetailCallback(this));
    }

    @Override
    @OnClick({R.id.rl_btn, R.id.btn_operate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_btn:
                finish();
                break;
            case R.id.btn_operate:
                // Until the detail has arrived the follow state is unknown, so the tap does nothing.
                if (lableInfo == null) {
                    break;
                }
                ArrayList<String> params = new ArrayList<>();
                params.add(lableId + "");
                // Relations 1 and 3 send unfollow and any other value sends follow; for example,
                // lableRel 3 with id 42 gives the path ["42", "unfollow"].
                if (lableInfo.data.lableRel == 1 || lableInfo.data.lableRel == 3) {
                    params.add("unfollow");
                } else {
                    params.add("follow");
                }
                ApiClient.getInstance(this).getPathTyped(UrlConfig.myLabelUrl, BaseRespone.class,
                        params, new FollowToggleCallback(this));
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_detail_activity);
        ButterKnife.bind(this);
        loadPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LableDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestLableDetail(lableId);
        MobclickAgent.onPageStart("LableDetailActivity");
        MobclickAgent.onResume(this);
    }

}
