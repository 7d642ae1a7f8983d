/*
 * Shows one news video, possibly in a panoramic mode, together with its title, tags, comments and
 * related news. onCreate binds the views, parses the intent's JSON into newsDetail, and then calls
 * showNewsDetail. showNewsDetail creates the player, fills the page and starts network requests,
 * whose replies go to callback objects built with this activity. Playback state lives in the
 * prepared, resumePlaying and fullScreen flags, which the player callbacks, togglePlayback,
 * stopPlayback and the lifecycle methods read and write. renderMode and controlMode are copied
 * from the modes table at modeIndex, and applyVrModes pushes them into VideoView.
 */
package com.ralrara.framework.activity.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.util.Logger;
import com.android.core.ApiClient;
import com.arcsoft.MediaPlayer.ArcMediaPlayer;
import com.talmerex.vrkit.VRConst;
import com.talmerex.vrkit.VRVideoView;
import com.ralrara.database.Collection;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.activity.firstpage.CommentActivity;
import com.ralrara.framework.adapter.CommentAdapter;
import com.ralrara.framework.adapter.RecommendNewsRvAdapter;
import com.ralrara.framework.colorUI.widget.ColorImageView;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.model.CommentBean;
import com.ralrara.framework.model.News;
import com.ralrara.framework.model.PointVideoBean;
import com.ralrara.framework.model.RecommendNewsBean;
import com.ralrara.framework.model.SubLable;
import com.ralrara.framework.util.DateUtil;
import com.ralrara.framework.util.MyGreenDao;
import com.ralrara.framework.util.NewsSpeaker;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.widgit.CommentDialog;
import com.ralrara.framework.widgit.MyLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PlayerActivity extends BaseFragmentActivity implements ArcMediaPlayer.OnCompletionListener, ArcMediaPlayer.OnErrorListener, ArcMediaPlayer.OnInfoListener, ArcMediaPlayer.OnPreparedListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_discribe)
    TextView tvDiscribe;
    @BindView(R.id.list_comment)
    ListView listComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.img_collection)
    ImageView imgCollection;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.layout_buttom)
    RelativeLayout layoutButtom;
    @BindView(R.id.img_comment_list)
    ImageView imgCommentList;

    @BindView(R.id.VideoView)
    VRVideoView VideoView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.rl_control)
    RelativeLayout rlControl;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.sv_tag)
    HorizontalScrollView svTag;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.text_comment_tv)
    TextView textCommentTv;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.iv_mode)
    ImageView ivMode;
    @BindView(R.id.recommend_related_news_rv)
    RecyclerView recommendRelatedNewsRv;
    @BindView(R.id.hide_show_title_iv)
    ColorImageView hideShowTitleIv;
    @BindView(R.id.ll_content)
    ColorLinearLayout llContent;
    /**
     * Starts false, so the first tap on hide_show_title_iv shows the summary.
     */
    private boolean isDescriptionExpanded;
    @BindView(R.id.commentNum)
    ColorTextView commentNum;


    /**
     * Created in showNewsDetail during onCreate. Released and set to null in onDestroy.
     */
    protected ArcMediaPlayer mediaPlayer;


    CommentAdapter commentAdapter;

    private Toast toast = null;
    private String categoryId;     //新闻分类的ID
    private Collection collection;
    /**
     * Handed to CommentAdapter. loadComments reads its last item's id as the paging cursor.
     */
    List<CommentBean.Data.CommentItem> commentList = new ArrayList<>();

    boolean fullScreen;
    Context context;
    String videoUrl;

    /**
     * Set true in onPrepared and false in stopPlayback. While it is false, togglePlayback ignores
     * taps and onResume does not restart playback.
     */
    boolean prepared;
    private boolean paused;
    /**
     * Records the user's last play or pause choice from togglePlayback. onPause leaves it
     * unchanged, so onResume can honour it.
     */
    private boolean resumePlaying;
    private RelativeLayout contentLayout;

    RelativeLayout controlLayout;
    TextView startTimeTv;
    TextView endTimeTv;
    SeekBar seekBar;
    ImageView screenIv;
    RecommendNewsRvAdapter recommendAdapter;

    /**
     * The default, 4, selects the NORMALVIEW/TOUCH entry. parseIntent switches VR items to 1, and
     * iv_mode toggles between 0 and 1.
     */
    int modeIndex = 4;

    /**
     * Eight render and control pairs, each with a label string id. Only modeIndex selects among
     * them.
     */
    VideoConfig[] modes = {
            new VideoConfig(this, VRConst.RenderMode.FULLVIEW3D,     VRConst.ControlMode.GYROSCOPE, R.string.mode_gyro_3d),
            new VideoConfig(this, VRConst.RenderMode.FULLVIEW,       VRConst.ControlMode.GYROSCOPE, R.string.mode_gyro_vr),
            new VideoConfig(this, VRConst.RenderMode.FULLVIEW3D,     VRConst.ControlMode.TOUCH,     R.string.mode_touch_3d),
            new VideoConfig(this, VRConst.RenderMode.FULLVIEW,       VRConst.ControlMode.TOUCH,     R.string.mode_touch_vr),
            new VideoConfig(this, VRConst.RenderMode.NORMALVIEW,   VRConst.ControlMode.TOUCH,       R.string.mode_normal),
            new VideoConfig(this, VRConst.RenderMode.NORMALVIEW3DHALF,  VRConst.ControlMode.TOUCH,  R.string.mode_normal_3d),
            new VideoConfig(this, VRConst.RenderMode.CINEMAVIEW,     VRConst.ControlMode.TOUCH,     R.string.mode_cinema),
            new VideoConfig(this, VRConst.RenderMode.CINEMAVIEW3D,   VRConst.ControlMode.GYROSCOPE, R.string.mode_cinema_3d)
    };

    /**
     * Works only because modes is declared above, so it is initialised first. These copies must be
     * refreshed whenever modeIndex changes, as parseIntent and the iv_mode click do.
     */
    VRConst.RenderMode renderMode = modes[modeIndex].renderMode;

    VRConst.ControlMode controlMode = modes[modeIndex].controlMode;


    /**
     * Parsed from the intent's "data" extra. Nearly every later method dereferences it, so
     * parseIntent must run before them.
     */
    News.DATA.NewsItem.NewsDetail newsDetail;


    /**
     * Looks up views that ButterKnife does not bind, such as the seek bar, plus second references
     * to some bound views. The related-news list has nested scrolling turned off, so it scrolls as
     * part of the surrounding ScrollView.
     */
    public void initViews() {
        screenIv = (ImageView) findViewById(R.id.iv_screen);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        startTimeTv = (TextView) findViewById(R.id.tv_start_time);
        endTimeTv = (TextView) findViewById(R.id.tv_end_time);
        controlLayout = (RelativeLayout) findViewById(R.id.rl_control);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        imgShare.setVisibility(View.GONE);


        MyLinearLayoutManager liner = new MyLinearLayoutManager(this);
        liner.setOrientation(LinearLayoutManager.VERTICAL);
        recommendRelatedNewsRv.setNestedScrollingEnabled( false );
        recommendRelatedNewsRv.setLayoutManager(liner);
        recommendAdapter = new RecommendNewsRvAdapter(this);
        recommendRelatedNewsRv.setAdapter(recommendAdapter);
    }

    /**
     * Sends four path segments in order, the tag and then three fixed values, to getPathTyped. The
     * SubLable reply goes to LabelClickCallback.
     */
    public void loadSubLabels(String tag) {

        ArrayList<String> paths = new ArrayList<>();
        paths.add(tag);
        paths.add("1");
        paths.add("5");
        paths.add("lst");
        ApiClient.getInstance(this).getPathTyped(UrlConfig.labelNewsNameUrl, SubLable.class, paths, new LabelClickCallback(this));

    }


    /**
     * Needs seekBar from initViews. Also creates the comment adapter over the shared commentList.
     */
    public void parseIntent() {
        commentAdapter = new CommentAdapter(PlayerActivity.this, commentList, "complexType");
        listComment.setAdapter(commentAdapter);
        // Fixes the bar's range at 0 to 1000, so any position written to it must be scaled to that
        // range.
        seekBar.setMax(1000);
        try {
            boolean isVRStyle = getIntent().getBooleanExtra("vr", false);
            // A VR item shows the mode button and starts at modes[1] (FULLVIEW with GYROSCOPE).
            // Any other item instead shifts the fullscreen icon with a right margin of -20 px.
            if (isVRStyle) {
                ivMode.setVisibility(View.VISIBLE);
                modeIndex = 1;
                renderMode = modes[modeIndex].renderMode;
                controlMode = modes[modeIndex].controlMode;
            }else{

                RelativeLayout.LayoutParams screenLayoutParams = (RelativeLayout.LayoutParams) screenIv.getLayoutParams();
                screenLayoutParams.setMargins(0,0,-20,0);
                screenIv.setLayoutParams(screenLayoutParams);

            }

        } catch (Exception e) {
        }

        // The intent must carry the news JSON under "data", because the next line and most later
        // methods dereference the result.
        newsDetail = ApiClient.getInstance(this).getGson().fromJson(getIntent().getStringExtra("data"), News.DATA.NewsItem.NewsDetail.class);

        // Turns the category id into a string for the analytics event and the related-news query.
        categoryId = newsDetail.categoryId + "";

    }

    /**
     * Clears the tag row before refilling it, so calling this again does not duplicate chips. The
     * row is hidden when there are no tags. Ends by loading the first page of comments.
     */
    public void showNewsInfo() {
        tvTitle.setText(newsDetail.title);
        tvSource.setText(newsDetail.source);

        //加标签
        tvDiscribe.setText(newsDetail.summary);
        llContent.removeAllViews();

        if(newsDetail.tags.size() == 0){
            svTag.setVisibility(View.GONE);
        }else{
            svTag.setVisibility(View.VISIBLE);
        }
        // Each tag gets its own inflated chip and a click listener that carries that tag's text.
        for (int i = 0; i < newsDetail.tags.size(); i++) {
            final View view = LayoutInflater.from(PlayerActivity.this).inflate(R.layout.comment_lable_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_table_item);
            String tag = newsDetail.tags.get(i);
            textView.setText(tag);
            llContent.addView(view);

            view.setOnClickListener(new KeywordClickListener(this, tag));
        }
        //加载评论
        loadComments(false);


    }

    /**
     * Registers this activity for all four player callbacks. This needs the mediaPlayer created in
     * showNewsDetail, which is why onCreate calls this method last.
     */
    public void bindListeners() {
        listComment.setOnTouchListener(new NoopTouchListener(this));
        contentLayout.setOnTouchListener(new ControlsTouchListener(this));
        seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        screenIv.setOnClickListener(new FullscreenToggleListener(this));
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnInfoListener(this);

        recommendAdapter.setListener(new RecommendItemClickListener(this));
    }

      /**
     * 更新收藏图标
     */
    public void updateCollectionIcon() {
        // Shows the pressed icon when the collection is already stored. Otherwise it shows the
        // night or day outline, chosen by the "isDayNight" preference. If a lookup throws, the
        // icon is left as it was.
        try {
            boolean hasCollect = MyGreenDao.getInstance().hasCollection(collection);
            if (hasCollect) {
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_pressed));

            } else {
                if (PreferenceHelper.getInstance(context).getBoolean("isDayNight", false)) {
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_night));
                } else {
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_no));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 根据是否含有相同的收藏来显示收藏或者取消收藏
     */
    public void toggleCollection() {
        // Works only for a collection built with a nonzero news id. Otherwise an error toast is
        // shown and nothing changes.
        if (collection != null && collection.getId() != 0) {
            Date d = new Date(System.currentTimeMillis());
            // Stamps the entry with the current time in milliseconds before it is added or
            // deleted.
            collection.setPublishTime(d.getTime());
            try {
                if (!MyGreenDao.getInstance().hasCollection(collection)) {
                    MyGreenDao.getInstance().addCollection(collection);
                    ToastUtils.show(NyApplication.getInstance(), "收藏成功");

                    //统计收藏
                    if (!StringUtil.isEmpty(categoryId)) {
                        MobclickAgent.onEvent(this, "channel_article_collections_visit", "收藏文章所在的频道的id为：" + categoryId);
                    }


                } else {
                    MyGreenDao.getInstance().deleteCollection(collection);
                    ToastUtils.show(NyApplication.getInstance(), "成功取消收藏");
                }
                // Runs after either an add or a delete. It is skipped when the database throws,
                // and the error toast is shown instead.
                updateCollectionIcon();
            } catch (Exception e) {
                ToastUtils.show(NyApplication.getInstance(), "数据库异常");

            }
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);

        }
    }


    /**
     * The fallback overwrites the controlMode field. TOUCH therefore stays in effect until a mode
     * change copies a new pair from modes.
     */
    private void applyVrModes() {
        if (controlMode == VRConst.ControlMode.GYROSCOPE && ! VideoView.a() ) {
            // gyroscope is not available, use touch mode instead
            controlMode = VRConst.ControlMode.TOUCH;
        }

        VideoView.setRenderMode(renderMode);
        VideoView.setControlMode(controlMode);
    }


    /** Prepare video playback. */
    @SuppressLint("NewApi")
    final void startPlayback() {

        // Resetting first lets the same player be given a new source on every call; videoUrl must
        // already be set. prepareAsync returns at once, and onPrepared marks the player ready
        // later.
        try {
            mediaPlayer.reset();

            // set http user agent and referer
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("User-Agent", "ArcSoft Player/3.5");
            headers.put("Referer", "ArcSoft Sample Player");
            mediaPlayer.setDataSource(videoUrl, headers);

            VideoView.setMediaPlayer(mediaPlayer);


            // set vr params
            Point point = new Point();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Real size includes the system bars. This call needs API 17, which is why lint's
            // NewApi check is suppressed.
            getWindowManager().getDefaultDisplay().getRealSize(point);
            VideoView.setVRDeviceParams(0.06f, 0.035f, 0.042f);
            // Converts pixels to metres: pixels / dpi gives inches, and × 0.0254 gives metres. For
            // example, 1080 px / 420 dpi = 2.571 in, which × 0.0254 ≈ 0.0653 m.
            VideoView.setScreenSize(point.x / displayMetrics.xdpi * 0.0254f, point.y / displayMetrics.ydpi * 0.0254f);

            mediaPlayer.setConfig(83886324, 2);
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * In fullscreen, back returns to portrait and restores the expand icon instead of closing the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (!fullScreen) {
            finish();
        } else {
            fullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            screenIv.setBackgroundResource(R.mipmap.icon_full);//收起

        }
    }

    @OnClick({R.id.tv_comment, R.id.img_collection, R.id.img_share, R.id.img_comment_list, R.id.iv_play, R.id.iv_return, R.id.iv_mode, R.id.hide_show_title_iv})
    public void onClick(View view) {
        // Every bound click lands here and is dispatched on the view id.
        switch (view.getId()) {
            case R.id.tv_comment: {
                CommentDialog dialog = new CommentDialog(this, tvComment, "", true);
                dialog.setListener(new CommentSendListener(this));
                dialog.show();
                break;
            }
            case R.id.iv_play:
                togglePlayback();
                break;
            case R.id.img_comment_list: {
                // Passes the news id as a string under "newsId".
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("newsId", newsDetail.id + "");
                startActivity(intent);
                break;
            }
            case R.id.img_collection:
                toggleCollection();
                break;
            case R.id.iv_mode:
                // 在单屏和双屏模式之间切换
                if (modeIndex != 0) {
                    modeIndex = 0;
                    ivMode.setBackgroundResource(R.mipmap.icon_single);
                } else {
                    modeIndex = 1;
                    ivMode.setBackgroundResource(R.mipmap.icon_double);
                }
                renderMode = modes[modeIndex].renderMode;
                controlMode = modes[modeIndex].controlMode;
                applyVrModes();
                break;
            // Follows the same exit rule as back: leave fullscreen first, and finish only when not
            // in fullscreen.
            case R.id.iv_return:
                if (!fullScreen) {
                    finish();
                } else {
                    fullScreen = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.hide_show_title_iv:
                // Flips the flag, and changes the summary's visibility only when it is in the
                // opposite state. The icon then shows which action the next tap will take.
                if (isDescriptionExpanded) {
                    isDescriptionExpanded = false;
                    if (tvDiscribe.getVisibility() == View.VISIBLE) {
                        tvDiscribe.setVisibility(View.GONE);
                    }
                    hideShowTitleIv.setBackgroundResource(R.mipmap.icon_more);
                } else {
                    isDescriptionExpanded = true;
                    if (tvDiscribe.getVisibility() == View.GONE) {
                        tvDiscribe.setVisibility(View.VISIBLE);
                    }
                    hideShowTitleIv.setBackgroundResource(R.mipmap.icon_less);
                }
                break;
            default:
                break;
        }
    }

    /**
     * togglePlayback sends it message 102 with a 2000 ms delay after each play or pause tap.
     */
    Handler hideHandler = new PlayerHideHandler(this);


    Handler uiHandler = new ProgressHandler(this);

    /**
     * Posted to uiHandler by onPrepared. stopPlayback and onDestroy remove it.
     */
    Runnable progressRunnable = new ProgressTicker(this);



    /**
     * loadMore false means a fresh first page. true means continue after the last comment
     * already in commentList.
     */
    private void loadComments(boolean loadMore) {

        // The path is the news id, "get", a cursor and a fixed "100". The cursor is "0" for a
        // fresh load or an empty list, and otherwise the last comment's id. For example, with
        // loadMore true and ids 12 and 57 in the list, the cursor is "57".
        ArrayList<String> args = new ArrayList<>();
        args.add("" + newsDetail.id);
        args.add("get");

        // 加载更多时只传最后的评论ID
        if (!loadMore || commentList.size() == 0) {
            args.add("0");
        } else {
            args.add(commentList.get(commentList.size() - 1).id + "");
        }
        args.add("100");
        // loadMore is passed to the callback along with the reply.
        ApiClient.getInstance(this).getPathTyped(UrlConfig.commentUrl, CommentBean.class, args, new CommentLoadCallback(this, loadMore));

    }

    /**
     * An empty comment is rejected with a toast before any request is made. Otherwise newsId and
     * commentContent are posted as form fields.
     */
    final void postComment(String commentContent) {

        // 添加评论
        if (StringUtil.isEmpty(commentContent)) {

            ToastUtils.show(NyApplication.getInstance(), "评论内容不能为空");
            return;

        }

        HashMap<String, String> args = new HashMap<>();
        args.put("newsId", newsDetail.id + "");


        args.put("commentContent", commentContent);
        ApiClient.getInstance(this).postFormTyped(UrlConfig.sendCommentUrl, BaseRespone.class, args, new CommentPostCallback(this));
    }

    private void loadRelatedNews() {

        HashMap<String, String> args = new HashMap<>();
        args.put("newsId", newsDetail.id + "");
        args.put("categoryId", categoryId);

        Logger.error("PlayerActivity", "点击的相关推荐新闻分类ID newsCategoryId  = " + categoryId);

        List<String> tags = newsDetail.tags;


        // Joins the tags with commas and no trailing comma. For example, ["a", "b", "c"] becomes
        // "a,b,c". With no tags, an empty "tags" value is still sent.
        int tagsSize = tags.size();
        if (tagsSize > 0) {
            StringBuilder tagsSb = new StringBuilder();
            for (int i = 0; i < tagsSize; i++) {
                if (i == tagsSize - 1) {
                    tagsSb.append(tags.get(i) + "");
                } else {
                    tagsSb.append(tags.get(i) + "");
                    tagsSb.append(",");
                }
            }
            args.put("tags", tagsSb.toString());
            Logger.log("PlayerActivity", "requestRelatedRecommendNews tags=" + tagsSb.toString());


        } else {
            args.put("tags", "");
        }


        ApiClient.getInstance(this).getQueryTyped(UrlConfig.recommendNewsListUrl, RecommendNewsBean.class, args, new RecommendCallback(this));

    }

    /**
     * Taps before onPrepared are ignored. Starting playback hides the cover image, and either
     * action records the choice in resumePlaying.
     */
    private void togglePlayback() {
        if (!prepared) return;

        if (mediaPlayer.isPlaying()) {
            resumePlaying = false;
            ivPlay.setBackgroundResource(R.mipmap.icon_video_play);//播放
            mediaPlayer.pause();
        } else {
            resumePlaying = true;
            ivPlay.setBackgroundResource(R.mipmap.icon_video_stop);//暂停
            ivDefault.setVisibility(View.INVISIBLE);
            mediaPlayer.start();
        }
        hideHandler.sendEmptyMessageDelayed(102, 2000);
    }


    @SuppressLint("DefaultLocale")
    protected void stopPlayback() {
        // The null check allows showNewsDetail to call this before the player exists. Clearing
        // prepared stops taps and onResume from restarting playback until a new prepare completes.
        if (mediaPlayer != null) {
            uiHandler.removeCallbacks(progressRunnable);
            mediaPlayer.stop();
            prepared = false;
        }
    }


    /**
     * An error stops playback the same way the end of the video does.
     */
    @Override
    public boolean onError(ArcMediaPlayer mp, int what, int extra) {
        stopPlayback();
        return true;
    }

    @Override
    public boolean onInfo(ArcMediaPlayer mp, int arg1, int arg2) {
        return false;
    }

    /**
     * Pauses without touching resumePlaying, so onResume can restart playback if the user last
     * chose play.
     */
    @Override
    protected void onPause() {
        super.onPause();
        toast = null;
        mediaPlayer.pause();
        paused = true;
        MobclickAgent.onPageEnd("PlayerActivity");
        MobclickAgent.onPause(this);


    }


    @Override
    public void onPrepared(ArcMediaPlayer mp) {
        // Shows the play icon but does not start playback; that waits for a tap. Progress updates
        // begin after 1 s, except for URLs containing "rtmp".
        prepared = true;
        ivPlay.setBackgroundResource(R.mipmap.icon_video_play);
        if (!videoUrl.contains("rtmp")) {
            uiHandler.postDelayed(progressRunnable, 1000);
        }
    }

    @Override
    public void onCompletion(ArcMediaPlayer mp) {
        stopPlayback();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources rather than from newConfig.
        int orientation = getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // 16:9 box from the screen width. For example, 1080 × 9 / 16 = 607.5, which int division cuts to
            // 607.
            layoutParams.height =DateUtil.getScreenWidth(PlayerActivity.this)* 9 / 16;
            contentLayout.setLayoutParams(layoutParams);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape lets the video area fill its parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            contentLayout.setLayoutParams(layoutParams);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the video page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.player_activity);

        // Must come before initViews, which uses bound fields such as imgShare and
        // recommendRelatedNewsRv.
        ButterKnife.bind(this);

        context = this;

        initViews();

        // The order matters: parseIntent sets newsDetail and the modes, showNewsDetail builds the
        // player and the collection, the icon check needs that collection, and bindListeners needs
        // the player.
        parseIntent();
        showNewsDetail();
        updateCollectionIcon();
        bindListeners();

        //暂停朗读
        NewsSpeaker.getInstance().pause();


    }


    @Override
    protected void onDestroy() {
        // The player is detached from the view before it is reset and released. The progress
        // runnable is removed so it cannot run after release.
        super.onDestroy();
        if (VideoView != null) {
            VideoView.setMediaPlayer(null);
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        uiHandler.removeCallbacks(progressRunnable);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only a prepared player is restarted: not while a new source is being prepared, nor after
        // an error or the end has stopped it.
        if (resumePlaying && prepared)//手动暂停之后，再次打开界面不再播放视频
        {
            // The icon shows the action the next tap will take, so it reflects whether playback
            // restarted here.
            ivPlay.setBackgroundResource(R.mipmap.icon_video_stop);//暂停
            paused = false;
            mediaPlayer.start();
        } else {
            ivPlay.setBackgroundResource(R.mipmap.icon_video_play);//播放
        }

        MobclickAgent.onPageStart("PlayerActivity");
        MobclickAgent.onResume(this);


    }

    final void showNewsDetail() {

        // The cover image is the first image URL with a width suffix appended. It stays visible
        // until togglePlayback starts playback.
        if (newsDetail.imgUrl != null && newsDetail.imgUrl.size() > 0) {
            ivDefault.setVisibility(View.VISIBLE);
            ApiClient.getInstance(PlayerActivity.this).getPicasso().load(newsDetail.imgUrl.get(0)+ UrlConfig.thumbWidth500Suffix).into(ivDefault);

        }
        //加载视频
        stopPlayback();
        try {
            applyVrModes();

            // Only the first call creates the player and its config file, in the app's files
            // directory. Later calls reuse it.
            if (mediaPlayer == null) {
                mediaPlayer = new ArcMediaPlayer();
                mediaPlayer.setConfigFile(this,getFilesDir().getAbsolutePath() + "/MV3Plugin.ini");
            }
        } catch (Exception e) {
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Uses the same 16:9 height rule as portrait in onConfigurationChanged.
        layoutParams.height =DateUtil.getScreenWidth(PlayerActivity.this)* 9 / 16;
        contentLayout.setLayoutParams(layoutParams);
        // 没有评论时隐藏评论数
        if (newsDetail.commentNum == 0){
            commentNum.setVisibility(View.INVISIBLE);
            textCommentTv.setVisibility(View.GONE);
        }else{
            commentNum.setVisibility(View.VISIBLE);
            commentNum.setText(newsDetail.commentNum+"");
            textCommentTv.setVisibility(View.VISIBLE);
        }
        showNewsInfo();

        //准备收藏的视频
        collection = new Collection();
        // Built before the ext check, so collecting still works when that check returns early. The
        // stored data is the whole newsDetail as JSON.
        collection.setId(newsDetail.id);
        collection.setData(ApiClient.getInstance(this).getGson().toJson(newsDetail));

        HashMap<String, String> args = new HashMap<>();
        // Without ext, the play-data request, the scroll to the top and the related-news load are
        // all skipped.
        if (newsDetail.ext == null) {
            ToastUtils.show(NyApplication.getInstance(),"数据异常");
            return;
        }

        // Asks for play data by resource id and news id. The reply goes to VideoUrlCallback.
        args.put("resourceIds", newsDetail.ext.resourceId);
        args.put("news_id", newsDetail.id + "");
        args.put("type", "0");
        ApiClient.getInstance(this).getQueryTyped(UrlConfig.hubPlayWatchUrl, PointVideoBean.class, args, new VideoUrlCallback(this));
        //滚动到顶部
        svContent.smoothScrollTo(0,20);

        // Runs last, and only when ext was present.
        loadRelatedNews();
    }


}
