/*
 * Lets the user type feedback and send it to the server. onCreate binds the views, and initViews
 * titles the header and turns the operate button into a red send button. A click on send runs
 * submitFeedBack, which rejects empty text with a toast. Otherwise it posts the text and the
 * stored mobile number as a form to the feedback URL while a loading dialog shows, and
 * FeedBackSubmitCallback receives the dialog. The back area finishes the activity, and the image
 * view only shows a notice that image upload is still being worked on.
 */
package com.ralrara.framework.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.widgit.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class FeedBackActivity extends BaseFragmentActivity {

    @BindView(R.id.btn_operate)
    Button btnOperate;

    @BindView(R.id.et_feed_back)
    EditText etFeedBack;

    @BindView(R.id.img_feed_back)
    ImageView imgFeedBack;

    @BindView(R.id.et_contact_information)
    EditText etContactInformation;

    /**
     * Set in initViews; submitFeedBack passes it to the dialog, preferences and ApiClient, so
     * initViews must run before any send.
     */
    private Context context;

    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;

    private void initViews() {
        context = this;
        headTitle.setText(getString(R.string.comments_feedback));
        btnOperate.setVisibility(View.VISIBLE);
        btnOperate.setText(getString(R.string.send));
        btnOperate.setTextColor(getResources().getColor(R.color.red_ee2049));
    }

    @OnClick({R.id.rl_btn, R.id.btn_operate, R.id.img_feed_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn:
                finish();
                break;
            case R.id.btn_operate:
                submitFeedBack();
                break;
            case R.id.img_feed_back:
                ToastUtils.show(NyApplication.getInstance(), "上传图片完善中。。。");
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built on every call but shown only when there is text, so an empty send leaves
     * no dialog on screen.
     */
    private void submitFeedBack() {
        LoadingDialog loadingDialog = new LoadingDialog(context, "");
        String feedMessage = etFeedBack.getText().toString();
        if (StringUtil.isEmpty(feedMessage)) {
            ToastUtils.show(NyApplication.getInstance(), "反馈内容不能为空");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("feedContent", feedMessage);
            // userContact comes from the mobile number stored at login, not from the contact field
            // on this screen.
            params.put("userContact", PreferenceHelper
                    .getInstance(context).get("mobile"));
            // The dialog is shown before the post starts, and it is passed to the callback
            // together with this activity.
            loadingDialog.show();
            ApiClient.getInstance(context).postForm
                    (UrlConfig.feedbackUrl,
                            params, new FeedBackSubmitCallback(this, loadingDialog));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding has to come before initViews, which reads the bound header and button fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FeedBackActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FeedBackActivity");
        MobclickAgent.onResume(this);
    }
}
