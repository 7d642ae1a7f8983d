/*
 * Search screen that keeps a keyword history and shows results in the base class's web view.
 * onCreate binds the views, sets the context, attaches the editor, text and history item
 * listeners, and loads the saved history into a list adapter. That order matters because
 * initHistory reads the context set by initContext. Submitting a non-empty keyword hides the
 * history panel, records the keyword, loads UrlConfig.searchListUrl plus the keyword and places
 * the web view in the container; clearing wipes both the stored history and the list.
 */
package com.ralrara.framework.activity.find;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.adapter.SearchAdapter;
import com.ralrara.framework.util.KeyboardUtil;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.SearchHistory;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */

public class SearchActivity extends BaseWebViewActivity implements View.OnClickListener {


    private Context context;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.et_serch)
    EditText etSerch;
    @BindView(R.id.list_history)
    ListView listHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    private SearchAdapter historyAdapter;
    List<String> historyList;

    @BindView(R.id.layout_webview)
    RelativeLayout layoutWebview;

    private View.OnClickListener clickListener = new SearchEmptyClickListener(this);

    private void initContext() {
        context = this;
    }

    private void initListeners() {

        etSerch.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSerch.addTextChangedListener(new SearchTextWatcher(this));
        etSerch.requestFocus();
        listHistory.setOnItemClickListener(new SearchHistoryItemClickListener(this));
    }

    private void initHistory() {
        historyList = new ArrayList<>();
        // The empty list created just above is replaced by the stored history; an empty result
        // hides the history panel.
        historyList = SearchHistory.getSearchHistory(context);
        if (historyList != null && historyList.size() > 0) {
            llSearchHistory.setVisibility(View.VISIBLE);
        } else {
            llSearchHistory.setVisibility(View.GONE);
        }
        historyAdapter = new SearchAdapter(context, historyList);
        listHistory.setAdapter(historyAdapter);

    }

    final void doSearch() {
        String keyWord = etSerch.getText().toString();
        // The event is reported before the empty check, so searches with an empty keyword are
        // counted too.
        MobclickAgent.onEvent(this, "keyword_search_visit", keyWord);
        if (StringUtil.isEmpty(keyWord)) {
            ToastUtils.show(context, "搜索内容不能为空");
        } else {
            KeyboardUtil.hideKeyboard(this);
            // The adapter was built on historyList, so notifyDataSetChanged redraws from the same
            // list that addSearchHistory was just given.
            SearchHistory.addSearchHistory(context, keyWord, historyList);
            historyAdapter.notifyDataSetChanged();
            // The keyword is appended as typed; for "tea" the page is UrlConfig.searchListUrl
            // followed by tea.
            super.loadUrlWithCookies(UrlConfig.searchListUrl + keyWord);
            layoutWebview.removeAllViews();
            layoutWebview.addView(rootLayout);
        }
    }

    public void clearSearchHistory() {
        // The stored history key is overwritten with an empty string, and the in-memory list the
        // adapter shows is cleared to match.
        PreferenceHelper.getInstance(context).putString("key_search_history_keyword", "");
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        llSearchHistory.setVisibility(View.GONE);
        Toast.makeText(this, "清除搜索历史记录成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    @OnClick({R.id.rl_btn, R.id.tv_search, R.id.btn_clear_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_btn:// 返回
                finish();
                break;
            case R.id.tv_search: // 搜索
                // Taps on an empty field do nothing here, so doSearch's empty-keyword toast only
                // appears when doSearch is reached another way.
                if (etSerch.getText().length() > 0) {
                    llSearchHistory.setVisibility(View.GONE);

                    layoutWebview.setVisibility(View.VISIBLE);
                    doSearch();
                }
                break;
            case R.id.btn_clear_history:// 清空历史记录
                clearSearchHistory();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initContext();
        initListeners();
        initHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchActivity");
        MobclickAgent.onResume(this);
    }
}
