/*
 * Shows the comment list for one news item, identified by the newsId from the intent extras, and
 * lets a user post a new comment. onCreate binds the views. initViews then sets up
 * pull-to-refresh, and initData creates the loading dialog, the comment list and its adapter, and
 * starts the first load. ApiClient carries both loading and posting; CommentLoadCallback and
 * CommentAuditCallback handle the replies. A swipe refresh defers its work to
 * CommentRefreshRunnable. The comment dialog opens only when ApiClient reports a cache; otherwise
 * the login screen opens.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.adapter.CommentAdapter;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.model.CommentBean;
import com.ralrara.framework.model.CommentBean.Data.CommentItem;
import com.ralrara.framework.util.DateUtil;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.widgit.CommentDialog;
import com.ralrara.framework.widgit.CommentSubmitListener;
import com.ralrara.framework.widgit.IndexSwipRefreshLayout;
import com.ralrara.framework.widgit.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评论列表和发表评论
 */
public class CommentActivity extends BaseFragmentActivity implements
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.list_comment)
    ListView listComment;
    @BindView(R.id.swipe_container)
    IndexSwipRefreshLayout swipeContainer;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    private String newsId;
    /**
     * These go into the path after newsId and "get" in loadComments, so every load sends the same
     * "0" and "100".
     */
    private String pageIndex = "0";
    private String pageSize = "100";

    Context context;
    CommentAdapter adapter;
    List<CommentBean.Data.CommentItem> comments;

    LoadingDialog loadingDialog;

    private void initViews() {
        context = this;

        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.black_3,
                R.color.black_3, R.color.black_3, R.color.black_3);
        swipeContainer.setDistanceToTriggerSync(400);
        swipeContainer.setProgressBackgroundColor(R.color.white);
        swipeContainer.setSize(1);
    }

    @OnClick({R.id.tv_comment, R.id.rl_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                if (ApiClient.getInstance(context).hasCache()) {
                    DateUtil.hideSoftInput(CommentActivity.this);
                    final CommentDialog commentDialog = new CommentDialog(
                            context, tvComment, "", true);
                    commentDialog.setListener(new CommentSubmitListener() {

                        @Override
                        public void onSubmit(View view, String comment) {
                            // The dialog is dismissed before the request starts; submitComment
                            // then checks the text.
                            commentDialog.dismiss();
                            submitComment(comment);
                        }
                    });
                    commentDialog.show();
                } else {
                    NyApplication.isJumpMain = false;
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_btn:
                finish();
                break;

        }
    }

    /**
     * 提交评论
     */
    final void submitComment(String comment) {
		// Empty text only shows a toast and sends nothing. Otherwise the loading dialog is shown
		// unless it is already visible, and a form request carries newsId and commentContent.
		if (StringUtil.isEmpty(comment)) {
			ToastUtils.show(NyApplication.getInstance(), "评论内容不能为空");
		} else{
			if(null != loadingDialog){
				if(!loadingDialog.isShowing()){
					loadingDialog.show();
				}
			}
			
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("newsId", newsId);
			params.put("commentContent", comment);
			// CommentAuditCallback receives the BaseRespone reply.
			ApiClient.getInstance(context).postFormTyped(UrlConfig.sendCommentUrl,
					BaseRespone.class, params, new CommentAuditCallback(this));
		}
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		ButterKnife.bind(this);
		
		// The order matters: initViews assigns context, which initData passes to LoadingDialog and
		// CommentAdapter.
		initViews();
		initData();
	}
	

    private void initData() {
    	headTitle.setText(R.string.comment);
        loadingDialog = new LoadingDialog(context, "");
        // Without extras, newsId stays null and is still used by loadComments.
        if (getIntent().getExtras() != null) {
            newsId = getIntent().getExtras().getString("newsId");
        }
        comments = new ArrayList<CommentBean.Data.CommentItem>();
        // The first load starts before the adapter is attached; the adapter is built over this
        // same comments list instance.
        loadComments();
        adapter = new CommentAdapter(context, comments, "singleType");
        listComment.setAdapter(adapter);
    }

    final void loadComments() {
        // The loading dialog is shown only when it exists and is not already showing, so repeated
        // loads do not show it again.
        if(loadingDialog != null){
		     if(!loadingDialog.isShowing()){
		             loadingDialog.show();
		     }
		 }

        // The path segments go in the order newsId, "get", pageIndex, pageSize; for newsId "42"
        // the list is ["42", "get", "0", "100"].
        ArrayList<String> list = new ArrayList<String>();
        list.add(newsId);
        list.add("get");
        list.add(pageIndex);
        list.add(pageSize);
        ApiClient.getInstance(context).getPathTyped(UrlConfig.commentUrl,
                CommentBean.class, list, new CommentLoadCallback(this));
    }

  

	@Override
	public void onRefresh() {
		 // A Handler created here posts to the main thread's looper, and the refresh work runs 600
		 // ms later.
		 new Handler().postDelayed(new CommentRefreshRunnable(this), 600);
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and resume are reported to Umeng analytics, paired with the end and pause
        // calls in onPause.
        MobclickAgent.onPageStart("CommentActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentActivity");
        MobclickAgent.onPause(this);
    }
}
