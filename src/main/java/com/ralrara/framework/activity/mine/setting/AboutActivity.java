/*
 * About screen that shows a title and the app's version name inside a format string, and closes
 * when the rl_btn view is tapped.
 */
package com.ralrara.framework.activity.mine.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.AppUtils;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.base.BaseFragmentActivity;

public class AboutActivity extends BaseFragmentActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_my_version)
    TextView tvMyVersion;

    /**
     * Must run after ButterKnife.bind, because both text views are null before binding.
     */
    private void populateViews() {
        this.headTitle.setText(R.string.about_cloud);
        // The version name from AppUtils fills the placeholder in the my_version_format string
        // resource.
        this.tvMyVersion.setText(String.format(getString(R.string.my_version_format), AppUtils.getVersionName(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        populateViews();
    }

    @OnClick(R.id.rl_btn)
    public void onClick() {
        finish();
    }
}
