/*
 * Settings screen that shows the image cache size, the app version and the current font size. Its
 * rows clear the cache, start an update check, open the font-size dialog or open the about screen.
 * The font label is read from the "ViewFontMode" preference at start, and FontSizeChangeListener
 * changes it later through this activity's tvFontSize and fontSizeDialog fields.
 */
package com.ralrara.framework.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.AppUtils;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.util.FileUtils;
import com.ralrara.framework.util.NetworkCheckTask;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.widgit.FontSizeDialog;

import java.io.File;

public class SettingActivity extends BaseFragmentActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @BindView(R.id.tv_font_size)
    ColorTextView tvFontSize;
    @BindView(R.id.rl_font_size)
    ColorRelativeLayout rlFontSize;
    Context context;
    /**
     * Created on the first font-size tap and reused after that; FontSizeChangeListener reads its
     * radio buttons and dismisses it.
     */
    FontSizeDialog fontSizeDialog;
    private File cacheDir;
    private String cacheDirName = "picasso-cache";
    /**
     * Built at construction with this activity, so the listener can reach tvFontSize, context and
     * fontSizeDialog once onCreate has set them.
     */
    private RadioGroup.OnCheckedChangeListener fontSizeListener = new FontSizeChangeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        context = this;
        headTitle.setText(R.string.settings);
        // The cache folder is a subfolder of the application's cache directory, and its size is
        // shown as formatted by FileUtils.
        cacheDir = new File(context.getApplicationContext().getCacheDir(), cacheDirName);
        String size = FileUtils.getFormattedSize(cacheDir);
        tvClearCache.setText(size);
        String versionName = AppUtils.getVersionName(context);
        tvCheckUpdate.setText(versionName);
        // The default means an unset preference shows "标准". The mapping here must stay in step
        // with FontSizeChangeListener, which writes this key.
        String fontMode = PreferenceHelper.getInstance(context).getString("ViewFontMode", "CKFontSizeKeySmall");
        if (fontMode.equals("CKFontSizeKeyNormal")) {
            tvFontSize.setText("大");
        } else if (fontMode.equals("CKFontSizeKeyBig")) {
            tvFontSize.setText("特大");
        } else {
            tvFontSize.setText("标准");
        }
    }

    @OnClick({R.id.rl_btn, R.id.rl_clear_cache, R.id.rl_check_update, R.id.rl_font_size, R.id.rl_about_cloud})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn:
                finish();
                break;
            case R.id.rl_clear_cache:
                // The folder is measured again after deletion, so the label shows whatever size
                // remains instead of a fixed value.
                FileUtils.deleteRecursively(cacheDir);
                String size = FileUtils.getFormattedSize(cacheDir);
                tvClearCache.setText(size);
                break;
            case R.id.rl_check_update:
                // The update check runs through NetworkCheckTask, and results go to a
                // SettingActionListener built with this activity.
                NetworkCheckTask.startCheck(context, new SettingActionListener(this));
                break;
            case R.id.rl_font_size:
                if (fontSizeDialog == null) {
                    fontSizeDialog = new FontSizeDialog(context, fontSizeListener, true);
                }
                fontSizeDialog.show();
                break;
            case R.id.rl_about_cloud:
                startActivity(new Intent(context, AboutActivity.class));
                break;
        }
    }
}
