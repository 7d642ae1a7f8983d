/*
 * Shows a web page whose address arrives in the launching intent's "url" extra, with the title and
 * right icon hidden and a left button that closes the screen. onCreate binds the views first. When
 * the intent has extras, it loads the page through the base class's cookie-aware loader and moves
 * the base class's rootLayout into the container. Otherwise it shows a data error toast and
 * finishes.
 */
package com.ralrara.framework.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.colorUI.widget.ColorImageView;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewActivity;

/**
 * 拿到URL直接展示的网页
 */
public class ExternalWebActivity extends BaseWebViewActivity {

    @BindView(R.id.ll_web_contral)
    LinearLayout llWebContral;
    @BindView(R.id.tv_title)
    ColorTextView tvTitle;

    @BindView(R.id.iv_right)
    ColorImageView ivRight;
    private String url;

    private void loadPage() {
        super.loadUrlWithCookies(url);
        // Clearing the container first matters on a reload, because adding a view that already has
        // a parent throws.
        llWebContral.removeAllViews();
        llWebContral.addView(rootLayout);
    }

    @Override
    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;

            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_web);
        ButterKnife.bind(this);

        tvTitle.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        if (getIntent().getExtras() != null) {
            // Extras being present does not guarantee a "url" entry; when it is missing, url stays
            // null for the load.
            url = getIntent().getStringExtra("url");
            loadPage();
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
            finish();
        }
    }

}
