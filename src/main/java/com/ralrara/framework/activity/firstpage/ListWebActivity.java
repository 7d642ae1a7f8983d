/*
 * Shows the page at the intent's url inside a web container, with an optional title and a speech
 * button. onCreate reads url, title and categoryId from the intent and loads the page through the
 * base class. If there are no extras it shows an error toast and finishes. A title reported by the
 * page is used only when the intent gave none. The application-wide referenceDayNight flag is
 * cleared in onCreate; when onResume finds it set, it resends the saved font size and calls
 * onViewReady.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.video.SpeechActivity;
import com.ralrara.framework.colorUI.widget.ColorImageView;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewActivity;
import com.umeng.analytics.MobclickAgent;

public class ListWebActivity extends BaseWebViewActivity {

	private String url, title, categoryId;
	private Context context;

	@BindView(R.id.iv_right)
	ColorImageView ivRight;
	@BindView(R.id.tv_title)
	ColorTextView tvTitle;
	@BindView(R.id.ll_web_contral)
	LinearLayout llWebContral;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_web);
		ButterKnife.bind(this);
		context = this;
		// Only the presence of extras is checked; url, title or categoryId may each still be null.
		// finish() does not return, so the icon setup below still runs.
		if (getIntent().getExtras() != null) {
			url = getIntent().getStringExtra("url");
			title = getIntent().getStringExtra("title");
			categoryId = getIntent().getStringExtra("categoryId");
			if (StringUtil.isEmpty(title)) {
				tvTitle.setVisibility(View.GONE);
			} else {
				tvTitle.setVisibility(View.VISIBLE);
				tvTitle.setText(title);
			}
			loadWebContent();
		} else {
			ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
			finish();
		}
		ivRight.setVisibility(View.VISIBLE);
		boolean isNight = PreferenceHelper.getInstance(context).getBoolean("isDayNight",
				false);
		// The literal is on the left, so a null categoryId compares false and the speech icon
		// stays shown. Only "4" hides it.
		if (!"4".equals(categoryId)) {
			if (isNight) {
				ivRight.setImageResource(R.mipmap.icon_redio_night);
			} else {
				ivRight.setImageResource(R.mipmap.icon_redio_day);
			}
		} else {
			ivRight.setVisibility(View.GONE);
		}
		// Cleared here, so the onResume that follows creation skips the font-size resend.
		NyApplication.getInstance().referenceDayNight = false;
	}

	@Override
	public void onTitleReceived(String title) {
		if (StringUtil.isEmpty(this.title)) {
			tvTitle.setText(title);
			tvTitle.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({ R.id.iv_left, R.id.iv_right })
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_left:
			finish();
			break;
		case R.id.iv_right:
			Intent intent = new Intent(ListWebActivity.this, SpeechActivity.class);
			intent.putExtra("categoryId", categoryId);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Loads the url through the base class, then clears the container before adding rootLayout so
	 * it holds only that view.
	 */
	private void loadWebContent() {
		super.loadUrlWithCookies(url);
		llWebContral.removeAllViews();
		llWebContral.addView(rootLayout);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(context);
		// A null title still concatenates, giving the page name "null_Channel_ListWebActivity";
		// onResume builds the same name, so the start and end events match.
		MobclickAgent.onPageEnd(title + "_Channel_ListWebActivity");
	}

	@Override
	public void onResume() {
		super.onResume();
		if (NyApplication.getInstance().referenceDayNight) {
			// "CKFontSizeKeySmall" is used when no font mode has been saved.
			String ViewFontMode = PreferenceHelper.getInstance(context).getString("ViewFontMode",
					"CKFontSizeKeySmall");
			sendFontSizeEvent(ViewFontMode);
			onViewReady();
		}
		MobclickAgent.onResume(context);
		MobclickAgent.onPageStart(title + "_Channel_ListWebActivity");
	}
}
