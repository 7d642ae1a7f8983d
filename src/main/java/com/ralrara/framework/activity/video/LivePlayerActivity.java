/*
 * Plays one video from an intent URL in a VR-capable view through ArcMediaPlayer, and alongside it
 * shows a news item's comments, lets the user post a comment and toggles a stored collection
 * record. onCreate binds the views; initPlayer then reads the intent, picks a render and control
 * mode, creates the player and starts asynchronous preparation. onPrepared sets the prepared flag,
 * which gates the play button and the restart in onResume, while completion and errors clear it
 * through stopPlayback. The click, back, configuration and lifecycle callbacks share renderMode,
 * controlMode, fullscreen and prepared, and onDestroy releases the player.
 */
package com.ralrara.framework.activity.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.arcsoft.MediaPlayer.ArcMediaPlayer;
import com.talmerex.vrkit.VRConst;
import com.talmerex.vrkit.VRVideoView;
import com.ralrara.database.Collection;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.firstpage.CommentActivity;
import com.ralrara.framework.adapter.CommentAdapter;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.model.CommentBean;
import com.ralrara.framework.model.News;
import com.ralrara.framework.util.DateUtil;
import com.ralrara.framework.util.MyGreenDao;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.widgit.CommentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered in setListeners as mediaPlayer's completion, error, info and prepared listener.
 */
public class LivePlayerActivity extends Activity implements ArcMediaPlayer.OnCompletionListener, ArcMediaPlayer.OnErrorListener, ArcMediaPlayer.OnInfoListener, ArcMediaPlayer.OnPreparedListener {

	@BindView(R.id.img_collection)
	ImageView imgCollection;
	/**
	 * Set to this in initPlayer and null before that call.
	 */
	private Context context;
	@BindView(R.id.tv_source)
	TextView tvSource;
	@BindView(R.id.list_comment)
	ListView listComment;
	@BindView(R.id.tv_discribe)
	TextView tvDiscribe;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_comment)
	TextView tvComment;
	@BindView(R.id.img_share)
	ImageView imgShare;
	@BindView(R.id.iv_play)
	ImageView ivPlay;
	@BindView(R.id.iv_return)
	ImageView ivReturn;
	@BindView(R.id.VideoView)
	VRVideoView VideoView;
	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.layout_buttom)
	RelativeLayout layoutButtom;
	@BindView(R.id.img_comment_list)
	ImageView imgCommentList;
	@BindView(R.id.iv_screen)
	ImageView ivScreen;
	@BindView(R.id.rl_control)
	RelativeLayout rlControl;
	@BindView(R.id.rl_content)
	RelativeLayout rlContent;
	@BindView(R.id.ll_content)
	LinearLayout llContent;
	@BindView(R.id.iv_default)
	ImageView ivDefault;
	@BindView(R.id.tv_points_times)
	TextView tvPointsTimes;
	@BindView(R.id.commentNum)
	TextView commentNum;
	private CommentAdapter commentAdapter;
	private Collection collection;
	private Toast toast = null;
	/**
	 * Starts empty and is handed to CommentAdapter in initPlayer.
	 */
	private List<CommentBean.Data.CommentItem> comments = new ArrayList<>();
	/**
	 * Blank content, as judged by StringUtil.isEmpty, only shows a toast and sends nothing.
	 * Otherwise it posts newsId and the text as form fields and passes the reply to
	 * CommentCallback. It reads news, so it must not run before initPlayer has parsed the intent
	 * data.
	 */
	final void postComment(String mContent) {
		if (StringUtil.isEmpty(mContent)) {
			ToastUtils.show(NyApplication.getInstance(), "评论内容不能为空");
		} else {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("newsId", news.id + "");
			map.put("commentContent", mContent);
			ApiClient.getInstance(LivePlayerActivity.this).postFormTyped(UrlConfig.sendCommentUrl, BaseRespone.class, map, new CommentCallback(LivePlayerActivity.this));
		}
	}
	/**
	 * Parsed from the "data" intent extra in initPlayer. Its id keys both the comment requests and
	 * the collection record.
	 */
	private News.DATA.NewsItem.NewsDetail news;

	/**
	 * Shows the pressed or the plain collection icon depending on whether the database already
	 * holds collection. Any exception leaves the icon unchanged and shows a toast. It needs
	 * collection to be set, so onCreate calls it after initPlayer.
	 */
	private void updateCollectionIcon() {
		try {
			if (MyGreenDao.getInstance().hasCollection(collection)) {
				imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_pressed));
			} else {
				imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_no));
			}
		} catch (Exception e) {
			ToastUtils.show(NyApplication.getInstance(), "数据库异常");
		}
	}

	/**
	 * Index into viewModes for the starting mode. Entry 4 is NORMALVIEW with TOUCH control;
	 * initPlayer switches to entry 0, FULLVIEW3D with GYROSCOPE, when the "vr" extra is true.
	 */
	int renderIndex = 4;
	/**
	 * Each entry pairs a render mode with a control mode and a string resource. The render and
	 * control modes are what this class copies into renderMode and controlMode.
	 */
	VRConfig[] viewModes = {
		new VRConfig(this, VRConst.RenderMode.FULLVIEW3D, VRConst.ControlMode.GYROSCOPE, R.string.mode_gyro_3d),
		new VRConfig(this, VRConst.RenderMode.FULLVIEW, VRConst.ControlMode.GYROSCOPE, R.string.mode_gyro_vr),
		new VRConfig(this, VRConst.RenderMode.FULLVIEW3D, VRConst.ControlMode.TOUCH, R.string.mode_touch_3d),
		new VRConfig(this, VRConst.RenderMode.FULLVIEW, VRConst.ControlMode.TOUCH, R.string.mode_touch_vr),
		new VRConfig(this, VRConst.RenderMode.NORMALVIEW, VRConst.ControlMode.TOUCH, R.string.mode_normal),
		new VRConfig(this, VRConst.RenderMode.NORMALVIEW3DHALF, VRConst.ControlMode.TOUCH, R.string.mode_normal_3d),
		new VRConfig(this, VRConst.RenderMode.CINEMAVIEW, VRConst.ControlMode.TOUCH, R.string.mode_cinema),
		new VRConfig(this, VRConst.RenderMode.CINEMAVIEW3D, VRConst.ControlMode.GYROSCOPE, R.string.mode_cinema_3d),
	};
	/**
	 * Java runs field initializers in textual order, so these lines read entry 4 of the array
	 * already built above.
	 */
	VRConst.RenderMode renderMode = viewModes[renderIndex].renderMode;
	VRConst.ControlMode controlMode = viewModes[renderIndex].controlMode;

	/**
	 * Pushes the current renderMode and controlMode into VideoView, so it must run after view
	 * binding. The downgrade below also overwrites the controlMode field itself, so later reads
	 * see TOUCH.
	 */
	private void applyViewMode() {
		// fall back to touch control when the gyroscope mode can't be used
		if (controlMode == VRConst.ControlMode.GYROSCOPE && !VideoView.a()) {
			controlMode = VRConst.ControlMode.TOUCH;
		}
		VideoView.setRenderMode(renderMode);
		VideoView.setControlMode(controlMode);
	}

	@SuppressLint("NewApi")
	private void startPlayback() throws IOException {
		mediaPlayer.reset();

		Map<String, String> headers = new HashMap<String, String>();
		headers.put("User-Agent", "ArcSoft Player/3.5");
		headers.put("Referer", "ArcSoft Sample Player");
		mediaPlayer.setDataSource(videoUrl, headers);
		VideoView.setMediaPlayer(mediaPlayer);
		mediaPlayer.setConfig(83886324, 2);
		mediaPlayer.prepareAsync();
	}

	/**
	 * bindViews fills these fields, and some of the views they hold are also bound by ButterKnife
	 * under other names: ivScreen, tvStartTime, tvEndTime, rlControl and rlContent.
	 */
	ImageView screenButton;
	RelativeLayout controlLayout;
	private SeekBar seekBar;
	private TextView startTimeText;
	private TextView endTimeText;
	private RelativeLayout contentLayout;
	private String videoUrl;

	/**
	 * Must run after ButterKnife.bind, because it hides the bound imgShare. seekBar and
	 * contentLayout are found only here, so initPlayer, setListeners and onConfigurationChanged
	 * all depend on this call.
	 */
	public void bindViews() {
		screenButton = (ImageView) findViewById(R.id.iv_screen);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		endTimeText = (TextView) findViewById(R.id.tv_end_time);
		startTimeText = (TextView) findViewById(R.id.tv_start_time);
		controlLayout = (RelativeLayout) findViewById(R.id.rl_control);
		contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
		imgShare.setVisibility(View.GONE);
	}

	/**
	 * The order matters. The mode is chosen before applyViewMode, the player is created before
	 * startPlayback uses it, and news is parsed before collection takes its id. The "data" extra
	 * must hold JSON for a NewsDetail, because news.id is read right after parsing.
	 */
	public void initPlayer() {
		context = this;
		commentAdapter = new CommentAdapter(this, comments, "complexType");
		listComment.setAdapter(commentAdapter);
		// The seek bar runs from 0 to 1000.
		seekBar.setMax(1000);


		try {
			// A missing "vr" extra counts as false. Any exception in this block is swallowed and
			// the default mode is kept.
			boolean vr = getIntent().getBooleanExtra("vr", false);

			if (vr) {
				renderIndex = 0;
				renderMode = viewModes[renderIndex].renderMode;
				controlMode = viewModes[renderIndex].controlMode;
			}
		} catch (Exception e) {

		}

		// Exceptions from mode setup or player creation are swallowed here.
		try {
			applyViewMode();
			mediaPlayer = new ArcMediaPlayer();
			// The player reads its configuration from MV3Plugin.ini in the app's private files
			// directory.
			mediaPlayer.setConfigFile(this, getFilesDir().getAbsolutePath() + "/MV3Plugin.ini");
			mediaPlayer.reset();
		} catch (Exception e) {

		}
		LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		int width = DateUtil.getScreenWidth(this);
		imageParam.height = width * 9 / 16;

		// Must be set before startPlayback, which passes it to setDataSource.
		videoUrl = getIntent().getStringExtra("url");
		news = ApiClient.getInstance(this).getGson().fromJson(getIntent().getStringExtra("data"), News.DATA.NewsItem.NewsDetail.class);
		// The record holds the news id and the raw JSON string. toggleCollection rejects an id of
		// 0.
		collection = new Collection();
		collection.setId(news.id);
		collection.setData(getIntent().getStringExtra("data"));
		try {
			startPlayback();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected ArcMediaPlayer mediaPlayer;


	public void setListeners() {
		listComment.setOnTouchListener(new CommentListTouchListener(this));
		contentLayout.setOnTouchListener(new ContentTouchListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		screenButton.setOnClickListener(new ScreenClickListener(this));
		mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnInfoListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.player_activity);
		ButterKnife.bind(this);
		bindViews();
		initPlayer();
		updateCollectionIcon();
		setListeners();
	}
	@OnClick({R.id.tv_comment, R.id.img_collection, R.id.img_share, R.id.img_comment_list, R.id.iv_play, R.id.iv_return})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_play:
				// The play button is ignored until onPrepared has set prepared. After that it
				// flips between pause and start and swaps the button background to match the new
				// state, then sends message 102 to handler after 2000 ms.
				if (!prepared) {
					return;
				}
				if (mediaPlayer.isPlaying()) {
					ivPlay.setBackgroundResource(R.mipmap.icon_play);
					mediaPlayer.pause();
				} else {
					ivPlay.setBackgroundResource(R.mipmap.icon_stop);
					mediaPlayer.start();
				}
				handler.sendEmptyMessageDelayed(102, 2000);
				break;
			case R.id.img_comment_list:
				// CommentActivity receives the news id as a string extra.
				Intent intent = new Intent(LivePlayerActivity.this, CommentActivity.class);
				intent.putExtra("newsId", news.id + "");
				startActivity(intent);
				break;
			case R.id.img_collection:
				toggleCollection();
				break;
			case R.id.iv_return:
				// In fullscreen, a tap only clears the flag and forces portrait; otherwise it
				// closes the activity.
				if (fullscreen) {
					fullscreen = false;
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					finish();
				}
				break;
			case R.id.tv_comment:
				// The dialog is built with tvComment and empty text, and CommentDialogListener
				// receives what it reports.
				CommentDialog dialog = new CommentDialog(this, tvComment, "", true);
				dialog.setListener(new CommentDialogListener(this));
				dialog.show();
				break;
		}
	}

	/**
	 * A null collection or an id of 0 is rejected with a toast. The publish time is set to the
	 * current millis before the lookup, so a newly added record carries the time of the tap. An
	 * existing record is deleted and a missing one is added, and the icon and the toast follow the
	 * result. Any database exception shows a toast instead.
	 */
	public void toggleCollection() {
		if (collection == null || collection.getId() == 0) {
			ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
			return;
		}
		Date date = new Date(System.currentTimeMillis());
		collection.setPublishTime(date.getTime());
		try {
			if (!MyGreenDao.getInstance().hasCollection(collection)) {
				MyGreenDao.getInstance().addCollection(collection);
				imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_pressed));
				ToastUtils.show(NyApplication.getInstance(), "收藏成功");
			} else {
				MyGreenDao.getInstance().deleteCollection(collection);
				imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shoucang_no));
				ToastUtils.show(NyApplication.getInstance(), "成功取消收藏");
			}
		} catch (Exception e) {
			ToastUtils.show(NyApplication.getInstance(), "数据库异常");
		}
	}

	@SuppressLint("DefaultLocale")
	protected void stopPlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			prepared = false;
		}
	}

	@Override
	public void onCompletion(ArcMediaPlayer mp) {
		stopPlayback();
	}

	/**
	 * Starts false. The back and return handlers clear it and force portrait.
	 */
	boolean fullscreen;

	@Override
	public void onBackPressed() {
		if (!fullscreen) {
			finish();
		} else {
			fullscreen = false;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			screenButton.setBackgroundResource(R.mipmap.icon_full);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息

		int ori = mConfiguration.orientation; //获取屏幕方向

		if (ori == Configuration.ORIENTATION_LANDSCAPE) {
			LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			contentLayout.setLayoutParams(imageParam);
			//横屏
		} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
			LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			int width = DateUtil.getScreenWidth(this);
			imageParam.height = width * 9 / 16;
			contentLayout.setLayoutParams(imageParam);
			//竖屏
		}
	}

	private boolean paused;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (VideoView != null) {
			VideoView.setMediaPlayer(null);
		}
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public boolean onError(ArcMediaPlayer mp, int what, int extra) {
		switch (what) {
			default:
				break;
		}
		stopPlayback();
		return true;
	}

	/**
	 * Built with this activity. onClick sends it message 102.
	 */
	Handler handler = new HideControlsHandler(this);

	@Override
	public boolean onInfo(ArcMediaPlayer mp, int what, int extra) {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		toast = null;
		mediaPlayer.pause();


		paused = true;
		MobclickAgent.onPageEnd("LivePlayerActivity");
		MobclickAgent.onPause(this);
	}

	boolean prepared;

	@Override
	public void onPrepared(ArcMediaPlayer mp) {
		prepared = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
		// Restarts only a prepared player: not on the first resume while prepareAsync is pending,
		// nor after an error or the end has stopped it.
		if (prepared) {
			mediaPlayer.start();
		}
		// The page name must match the one passed to onPageEnd in onPause.
		MobclickAgent.onPageStart("LivePlayerActivity");
		MobclickAgent.onResume(this);
	}
}
