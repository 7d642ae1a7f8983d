/*
 * Shows one article in the base class's web view and runs its bottom bar: commenting, the comment
 * list, collecting and sharing. onCreate binds the views, then loadIntentData reads the URL and
 * the article JSON. reloadWebView parses that JSON into newsDetail and a fresh Collection, which
 * the comment, collection and share paths all rely on. bindListeners repaints the icons after each
 * change. The share popup is rebuilt on each open, and its choices end in shareByIndex.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.ralrara.database.Collection;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.model.News;
import com.app.util.Logger;
import com.ralrara.framework.util.MyGreenDao;
import com.ralrara.framework.util.NewsSpeaker;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewActivity;
import com.ralrara.framework.widgit.CommentDialog;
import com.ralrara.framework.widgit.CommentSubmitListener;
import com.ralrara.framework.widgit.SharePopupWindow;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Date;
import java.util.HashMap;

/**
 * 文章详情页面
 */
public class NewsDetailActivity extends BaseWebViewActivity {
    @BindView(R.id.main)
    RelativeLayout main;//最外层布局
    @BindView(R.id.layout_webview)
    RelativeLayout layoutWebview;
    /**
     * Set to this activity in initViews; the dialogs, toasts and system services here use it, so
     * it must be set before any click is handled.
     */
    Context context;
    @BindView(R.id.img_collection)
    ImageView imgCollection;//收藏
    @BindView(R.id.tv_comment)
    TextView tvComment;//评论框
    @BindView(R.id.commentNum)
    TextView commentNum;//评论数目
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_buttom)
    ColorRelativeLayout layoutButtom;

    /**
     * Article address from the "mUrl" extra; it stays empty without extras, and shareTo then
     * refuses to share.
     */
    private String url = "";
    /**
     * Rebuilt by reloadWebView with the raw JSON and the article id; that id is also the newsId
     * for comments and the comment list.
     */
    private Collection collection;
    SharePopupWindow sharePopup;//分享窗口
    /**
     * Parsed from the "param" extra in reloadWebView; the share code reads its title, summary and
     * image list.
     */
    News.DATA.NewsItem.NewsDetail newsDetail;


    private View.OnClickListener popupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.cancelTextView) {
                dismissSharePopup();
            } else {
                // The tag of a share item holds its index for shareByIndex; views without a tag
                // are ignored.
                Object position = v.getTag();
                if (position != null) {
                    int index = (int) v.getTag();
                    shareByIndex(index);
                }
            }
        }
    };

    /**
     * Closes the popup, then maps the index: 0 to 4 pick WeChat moments, WeChat, QQ, Qzone and
     * Sina Weibo, 5 copies url with a toast, and any other index does nothing more.
     */
    void shareByIndex(int index) {
        dismissSharePopup();
        switch (index) {

            case 0:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case 3:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case 4:
                shareTo(SHARE_MEDIA.SINA);
                break;
            case 5:
                int sdk;
                try {
                    // Build.VERSION.SDK is a string; one that does not parse counts as level 0.
                    sdk = Integer.valueOf(Build.VERSION.SDK);
                } catch (NumberFormatException e) {
                    sdk = 0;
                }
                if (sdk >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(url);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, url));
                }
                ToastUtils.show(context, "已复制");
                break;
        }
    }

    /**
     * Shares title, summary and url to the chosen platform, with the first image at the width-300
     * thumbnail suffix when one exists and no image otherwise. An empty title or url stops with a
     * toast; an empty summary is replaced by the title, which changes newsDetail itself.
     */
    private void shareTo(SHARE_MEDIA named) {
        UMImage umImage = null;
        if (newsDetail.imgUrl != null && newsDetail.imgUrl.size() > 0) {
            umImage = new UMImage(context, newsDetail.imgUrl.get(0) + UrlConfig.thumbWidth300Suffix);
        }

        if (StringUtil.isEmpty(newsDetail.title)) {
            ToastUtils.show(context, "分享的标题不能为空");
        } else {
            if (StringUtil.isEmpty(newsDetail.summary)) {
                newsDetail.summary = newsDetail.title;
            }
            if (StringUtil.isEmpty(url)) {
                ToastUtils.show(context, "分享的地址不能为空");
            } else {
                new ShareAction(NewsDetailActivity.this)
                        .setPlatform(named)//传入平台
                        .withTitle(newsDetail.title)
                        .withText(newsDetail.summary)
                        .withTargetUrl(url)
                        .withMedia(umImage)
                        .setCallback(shareListener)
                        .share();
            }
        }
    }

    /**
     * Tells the user with a toast whether a share succeeded, failed or was cancelled.
     */
    private UMShareListener shareListener = new ShareResultListener(this);

    /**
     * Must run after ButterKnife.bind, since it uses the bound ivRight, which opens the popup with
     * the font and day/night row.
     */
    private void initViews() {
        context = this;
        ivRight.setVisibility(View.VISIBLE);
    }

    /**
     * 发送评论
     */
    final void sendComment(String commentContent) {
        // The article id comes from collection, so reloadWebView must have run first.
        HashMap<String, String> params = new HashMap<>();
        params.put("newsId", "" + collection.getId());
        params.put("commentContent", commentContent);
        ApiClient.getInstance(context).postFormTyped(UrlConfig.sendCommentUrl, BaseRespone.class, params, new ResultListener<BaseRespone>() {

            @Override
            public void onSuccess(BaseRespone respone) {
                if (respone != null) {
                    // Only code 0 counts as sent, as in the other comment callbacks; other codes
                    // and failures are dropped without notice.
                    if (respone.code == 0) {
                        collection.setPublishTime(new Date().getTime());
                        bindListeners();
                    }

                }
            }

            @Override
            public void onFailure(String reason) {
            }


        });

    }

    private String paramJson;

    /**
     * 加载传递过来的数据
     */
    private void loadIntentData() {
        // Without extras nothing is loaded and collection and newsDetail stay unset. reloadWebView
        // runs before loadWebContent so the article data and comment count are in place first.
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("mUrl");
            paramJson = getIntent().getExtras().getString("param");
            reloadWebView(paramJson);
            Logger.log("devtag", url);
            loadWebContent();

        }
    }

    /**
     * Starts loading url with cookies through the base class, then moves the base class's
     * rootLayout into layoutWebview, dropping whatever that container held.
     */
    private void loadWebContent() {
        super.loadUrlWithCookies(url);
        layoutWebview.removeAllViews();
        layoutWebview.addView(rootLayout);
    }


    private void showSharePopup() {
        // A new popup is built on every call, and sharePopup always refers to the newest one. Both
        // share items and font choices reach NewsDetailSettingsListener, and the day/night icon
        // reaches DayNightToggleListener.
        sharePopup = new SharePopupWindow(this, new DayNightToggleListener(this));
        sharePopup.showAtLocation(main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopup.setShareListener(new NewsDetailSettingsListener(this));
    }


    private void dismissSharePopup() {
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    /**
     * 刷新收藏图标和右上角图标
     */
    public void bindListeners() {
        // A collected article gets the pressed icon and leaves ivRight unchanged; otherwise the
        // "isDayNight" preference picks night or day icons for both. Any exception here is only
        // printed.
        try {
            if (MyGreenDao.getInstance().hasCollection(collection)) {
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_pressed));

            } else {
                if (PreferenceHelper.getInstance(context).getBoolean("isDayNight", false)) {
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_night));
                    ivRight.setImageResource(R.mipmap.icon_nav_more_night);
                } else {
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_no));
                    ivRight.setImageResource(R.mipmap.icon_nav_more);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 收藏和取消收藏
     */
    public void toggleCollection() {
        Date date = new Date(System.currentTimeMillis());
        collection.setPublishTime(date.getTime());
        // An id of 0 counts as missing article data and only shows the data error toast.
        if (collection != null && collection.getId() != 0) {
            try {
                // An absent record is added, with an analytics event carrying the category id, and
                // a present one is deleted; icons are repainted after either, and a database
                // exception only shows a toast.
                if (!MyGreenDao.getInstance().hasCollection(collection)) {
                    MyGreenDao.getInstance().addCollection(collection);
                    ToastUtils.show(NyApplication.getInstance(), "收藏成功");
                    MobclickAgent.onEvent(this, "channel_article_collections_visit", "收藏文章所在的频道的id为：" + newsDetail.categoryId);
                } else {
                    MyGreenDao.getInstance().deleteCollection(collection);
                    ToastUtils.show(NyApplication.getInstance(), "成功取消收藏");
                }
                bindListeners();
            } catch (Exception e) {
                ToastUtils.show(NyApplication.getInstance(), "数据库异常");
            }
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }

    }

    @Override
    public void reloadWebView(String json) {
        super.reloadWebView(json);
        try {
            // A new Collection is made before parsing on every call, so a parse failure leaves one
            // on which setData and setId were never called.
            collection = new Collection();
            newsDetail = ApiClient.getInstance(NewsDetailActivity.this).getGson().fromJson(json, News.DATA.NewsItem.NewsDetail.class);
            // A count of 0 hides the badge with INVISIBLE, which keeps its space in the layout;
            // any other count is shown as text.
            if (newsDetail.commentNum == 0) {
                commentNum.setVisibility(View.INVISIBLE);
            } else {
                commentNum.setVisibility(View.VISIBLE);
                commentNum.setText(newsDetail.commentNum + "");
            }
            collection.setData(json);
            collection.setId(newsDetail.id);
            bindListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent(String json) {
        super.refreshContent(json);
    }

    @OnClick({R.id.tv_comment, R.id.iv_left, R.id.iv_right, R.id.img_comment_list, R.id.img_collection, R.id.img_share})
    @Override
    public void onClick(View v) {
        // iv_right and img_share both open the popup, but only iv_right shows the font and
        // day/night row; showSharePopup must run first because it replaces sharePopup.
        switch (v.getId()) {
            case R.id.tv_comment:
                // Without ApiClient cache the user goes to LoginActivity with
                // NyApplication.isJumpMain cleared; otherwise the comment dialog opens and only
                // non-empty text is sent.
                if (ApiClient.getInstance(context).hasCache()) {
                    CommentDialog commentDialog = new CommentDialog(context, tvComment, "", true);
                    //跳转去写评论
                    commentDialog.setListener(new CommentSubmitListener() {
                        @Override
                        public void onSubmit(View view, String commentStr) {
                            if (!StringUtil.isEmpty(commentStr)) {
                                sendComment(commentStr);
                            }
                        }
                    });
                    commentDialog.show();
                } else {
                    NyApplication.isJumpMain = false;
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                showSharePopup();
                sharePopup.fontDayNightLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.img_comment_list:
                Intent intent = new Intent(context, CommentActivity.class);
                // The article id goes as a string under "newsId", the same value sendComment
                // posts.
                intent.putExtra("newsId", "" + collection.getId());
                startActivity(intent);
                break;
            case R.id.img_collection:
                toggleCollection();
                break;
            case R.id.img_share:
                showSharePopup();
                sharePopup.fontDayNightLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initViews and loadIntentData, which both use bound fields;
        // NewsSpeaker is paused when the article opens.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        initViews();
        loadIntentData();
        NewsSpeaker.getInstance().pause();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the resume and page start in onResume under the same page name.
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("NewsDetailActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("NewsDetailActivity");

    }


}
