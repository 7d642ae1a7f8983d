/*
 * Hosts four bottom tabs and a left-side channel drawer. Each tab's fragment is created on its
 * first selection and added to the rl_content container. It is then kept, so later selections only
 * hide the others and show it again, which keeps the same instance. The drawer can be swiped open
 * only while the first tab is showing, and its entries launch ListWebActivity with a category list
 * URL. Views are bound in onCreate, and bindListeners must set context before any code that reads
 * it, including analytics setup and the network check.
 */
package com.ralrara.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.find.FindFragment;
import com.ralrara.framework.activity.firstpage.FirstFragment;
import com.ralrara.framework.activity.firstpage.ListWebActivity;
import com.ralrara.framework.activity.mine.MineFragment;
import com.ralrara.framework.activity.video.VideoFragment;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;
import com.ralrara.framework.util.NetworkCheckCallback;
import com.ralrara.framework.util.NetworkCheckTask;
import com.ralrara.framework.util.NewsSpeaker;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewActivity;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseWebViewActivity implements View.OnClickListener {
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.sv_channel)
    ScrollView svChannel;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_keji)
    TextView tvKeji;
    @BindView(R.id.tv_caijin)
    TextView tvCaijin;
    @BindView(R.id.tv_shipin)
    TextView tvShipin;
    @BindView(R.id.tv_baike)
    TextView tvBaike;
    @BindView(R.id.ll_first)
    ColorLinearLayout llFirst;
    @BindView(R.id.ll_video)
    ColorLinearLayout llVideo;
    @BindView(R.id.ll_find)
    ColorLinearLayout llFind;
    @BindView(R.id.ll_mine)
    ColorLinearLayout llMine;
    /**
     * Created lazily by selectTab and never cleared, so each fragment is added to the container at
     * most once per activity instance.
     */
    private FirstFragment firstFragment;
    private Fragment videoFragment, mineFragment;
    private FindFragment findFragment;
    private FragmentManager fragmentManager;
    /**
     * Null until bindListeners assigns it; updateTabIcons, the analytics setup and initAccount all
     * read it.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        // Paired with the destroy call in onDestroy.
        NewsSpeaker.getInstance().init(getApplication());
        // Runs before the next two lines because it sets context, which they and initAccount use;
        // it also shows the first tab.
        bindListeners();
        // Turns off the analytics library's automatic per-activity duration tracking.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        initAccount();
    }

    private void initAccount() {
        NetworkCheckTask.startCheck(context, new NetworkCheckCallback() {
            @Override
            public void onResult(int statusCode) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NewsSpeaker.getInstance().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each onPause report pairs with the onResume report below so the analytics library can
        // time the visit.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // fragment state is dropped so fragments are not restored on recreation
        if (outState != null) {
            outState.remove("android:support:fragments");
        }
    }

    public void bindListeners() {
        context = this;
        // Needed before selectTab, which begins a transaction on this manager.
        fragmentManager = getSupportFragmentManager();
        selectTab(0);
    }

    public void selectTab(int position) {
        // Icons are updated right away, while commit below only schedules the fragment change.
        updateTabIcons(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment first leaves only the selected one visible; going from
        // tab 0 to tab 1 the first time hides firstFragment and adds a new VideoFragment.
        hideFragments(transaction);
        switch (position) {
            case 0:
                // Only the first tab lets the user swipe the drawer open; the other tabs lock it
                // closed.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                if (firstFragment == null) {
                    firstFragment = new FirstFragment();
                    transaction.add(R.id.rl_content, firstFragment);
                } else {
                    transaction.show(firstFragment);
                }
                // Logs a click event naming the tab each time it is selected, whether the fragment
                // is new or shown again.
                MobclickAgent.onEvent(this, "click", "FirstFragment_首页tab");
                break;
            case 1:
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (videoFragment == null) {
                    videoFragment = new VideoFragment();
                    transaction.add(R.id.rl_content, videoFragment);
                } else {
                    transaction.show(videoFragment);
                }
                MobclickAgent.onEvent(this, "click", "VideoFragment_视屏tab");
                break;
            case 2:
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (findFragment == null) {
                    findFragment = new FindFragment();
                    transaction.add(R.id.rl_content, findFragment);
                } else {
                    transaction.show(findFragment);
                }
                MobclickAgent.onEvent(this, "click", "FindFragment_服务tab");
                break;
            case 3:
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.rl_content, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                MobclickAgent.onEvent(this, "click", "MineFragment_我tab");
                break;
        }
        // A position outside 0 to 3 still commits, leaving every fragment hidden and, through
        // updateTabIcons, no tab highlighted.
        transaction.commit();
    }

    public void openChannel(int categoryId, String strChannel) {
        Intent intent = new Intent(this, ListWebActivity.class);
        // Category 3 yields listUrl + "3"; the id is also passed as the String "3", not an int, so
        // the receiver must read it as a string.
        intent.putExtra("url", UrlConfig.listUrl + categoryId);
        intent.putExtra("categoryId", categoryId + "");
        intent.putExtra("title", strChannel);
        this.startActivity(intent);
    }

    public void hideFragments(FragmentTransaction transaction) {
        // Null checks are required because fragments for tabs never selected have not been
        // created.
        if (firstFragment != null) {
            transaction.hide(firstFragment);
        }
        if (videoFragment != null) {
            transaction.hide(videoFragment);
        }
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    public void openDrawer() {
        drawerLayout.openDrawer(svChannel);
    }

    public void updateTabIcons(int position) {
        // The isDayNight preference, false when unset, picks the night or day set of unselected
        // icons.
        if (PreferenceHelper.getInstance(context).getBoolean("isDayNight", false) == true) {
            ivFirst.setBackgroundResource(R.mipmap.icon_tab_shouye_normal_night);
            ivVideo.setBackgroundResource(R.mipmap.icon_tab_shipin_normal_night);
            ivFind.setBackgroundResource(R.mipmap.icon_tab_faxian_normal_night);
            ivMine.setBackgroundResource(R.mipmap.icon_tab_wo_normal_night);
        } else {
            ivFirst.setBackgroundResource(R.mipmap.icon_tab_shouye_normal);
            ivVideo.setBackgroundResource(R.mipmap.icon_tab_shipin_normal);
            ivFind.setBackgroundResource(R.mipmap.icon_tab_faxian_normal);
            ivMine.setBackgroundResource(R.mipmap.icon_tab_wo_normal);
        }

        // Every label is reset to gray so only the selected tab ends up in the highlight color.
        tvFirst.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
        tvVideo.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
        tvFind.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
        tvMine.setTextColor(context.getResources().getColor(R.color.gray_999ea4));

        // The selected tab gets the same pressed icon in day and night modes; any other position
        // leaves all tabs unselected.
        if (position == 0) {
            ivFirst.setBackgroundResource(R.mipmap.icon_tab_shouye_pressed);
            tvFirst.setTextColor(context.getResources().getColor(R.color.color_d32f24));
        } else if (position == 1) {
            ivVideo.setBackgroundResource(R.mipmap.icon_tab_shipin_pressed);
            tvVideo.setTextColor(context.getResources().getColor(R.color.color_d32f24));
        } else if (position == 2) {
            ivFind.setBackgroundResource(R.mipmap.icon_tab_faxian_pressed);
            tvFind.setTextColor(context.getResources().getColor(R.color.color_d32f24));
        } else if (position == 3) {
            ivMine.setBackgroundResource(R.mipmap.icon_tab_wo_pressed);
            tvMine.setTextColor(context.getResources().getColor(R.color.color_d32f24));
        }
    }

    /**
     * Null until tab 0 has been selected once; onCreate selects it, so it is set after onCreate.
     */
    public FirstFragment getFirstFragment() {
        return firstFragment;
    }

    @OnClick({R.id.ll_first, R.id.ll_video, R.id.ll_find, R.id.ll_mine, R.id.iv_close, R.id.tv_keji, R.id.tv_caijin, R.id.tv_shipin, R.id.tv_baike})
    @Override
    public void onClick(View view) {
        // Tab containers map to selectTab positions 0 to 3; channel entries open category ids 2 to
        // 5, log a visit event and close the left drawer.
        switch (view.getId()) {
            case R.id.ll_first:
                selectTab(0);
                break;
            case R.id.ll_video:
                selectTab(1);
                break;
            case R.id.ll_find:
                selectTab(2);
                break;
            case R.id.ll_mine:
                selectTab(3);
                break;
            case R.id.iv_close:
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.tv_keji:
                // The title given here becomes the title extra of the list screen.
                openChannel(2, "锐科技");
                MobclickAgent.onEvent(this, "channel_visit", "科技_channel_visit");
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.tv_caijin:
                openChannel(3, "财经眼");
                MobclickAgent.onEvent(this, "channel_visit", "财经_channel_visit");
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.tv_shipin:
                openChannel(4, "微影像");
                MobclickAgent.onEvent(this, "channel_visit", "视频_channel_visit");
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.tv_baike:
                openChannel(5, "深都会");
                MobclickAgent.onEvent(this, "channel_visit", "深圳百科_channel_visit");
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
        }
    }
}
