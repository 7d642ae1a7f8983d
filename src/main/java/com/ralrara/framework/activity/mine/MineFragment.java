/*
 * Shows the signed-in user's avatar and name and a list of menu rows that open other screens or
 * toggle the day/night flag. onCreateView inflates the layout, binds views, keeps the host
 * activity as context and fills the header; onResume fills it again and opens an analytics page
 * session that onPause closes. A user counts as signed in when ApiClient reports a cache, which
 * decides both the header text and whether taps go to the login screen. Display settings live in
 * PreferenceHelper, shared with the rest of the app.
 */
package com.ralrara.framework.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.util.Logger;
import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.activity.mine.setting.LabelChannelActivity;
import com.ralrara.framework.activity.mine.setting.SettingActivity;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.widgit.CircleImageView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

public class MineFragment extends Fragment {

    /**
     * These fields are null until ButterKnife binds them in onCreateView.
     */
    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_day_night)
    TextView tvDayNight;
    @BindView(R.id.iv_day_night)
    ImageView ivDayNight;
    @BindView(R.id.rl_day_night)
    RelativeLayout rlDayNight;
    @BindView(R.id.rl_my_label)
    ColorRelativeLayout rlMyLabel;
    @BindView(R.id.rl_my_collection)
    ColorRelativeLayout rlMyCollection;
    @BindView(R.id.iv_comments_feedback)
    ImageView ivCommentsFeedback;
    @BindView(R.id.rl_comments_feedback)
    ColorRelativeLayout rlCommentsFeedback;
    @BindView(R.id.iv_settings)
    ImageView ivSettings;
    @BindView(R.id.rl_settings)
    ColorRelativeLayout rlSettings;
    @BindView(R.id.img_night_molde)
    ImageView imgNightMolde;
    /**
     * Set from getActivity in onCreateView and used for every preference, image and navigation
     * call afterwards.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root view's layout attributes are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.mine_fragment, null);
        // Binding must happen before refreshUserInfo, which writes to imgHeadPortrait and
        // tvUsername.
        ButterKnife.bind(this, view);
        // Assigned before refreshUserInfo because that method reads preferences through this
        // context.
        context = getActivity();
        refreshUserInfo();
        return view;
    }

    private void refreshUserInfo() {

        // An empty stored avatar URL falls back to the bundled default image; otherwise the URL
        // with UrlConfig.thumbWidth300Suffix appended is loaded through ApiClient's Picasso
        // instance.
        if (StringUtil.isEmpty(PreferenceHelper.getInstance(context).getUserAvatarUrl())) {
            Picasso.with(context).load(R.mipmap.icon_userphoto).into(imgHeadPortrait);
        }else {
            ApiClient.getInstance(context).getPicasso().load(PreferenceHelper.getInstance(context).getUserAvatarUrl() + UrlConfig.thumbWidth300Suffix).
                    into(imgHeadPortrait);
        }

        Logger.error("MineFragment","getUserAvaterUrl()="+PreferenceHelper.getInstance(context).getUserAvatarUrl());

        // Signed in: the stored nickName is shown, coloured by the current isDayNight flag, so
        // true gives gray text and false gives dark text.
        if (ApiClient.getInstance(context).hasCache()) {

            tvUsername.setText(PreferenceHelper.getInstance(context).getString("nickName"));

            if (PreferenceHelper.getInstance(context).getBoolean("isDayNight", false)){
                tvUsername.setTextColor(getResources().getColor(R.color.gray_a9a9aa));
            }else {
                tvUsername.setTextColor(getResources().getColor(R.color.black_28292d));
            }

        } else {

            // Signed out: a login prompt string in a fixed gray, regardless of the day/night flag.
            tvUsername.setText(R.string.immediatelya_login);
            tvUsername.setTextColor(getResources().getColor(R.color.gray_aaaaaa));

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads stored profile and login state each time the fragment resumes, so a login
        // completed in another screen shows on return.
        refreshUserInfo();
        // Paired with onPageEnd in onPause so each visible period is recorded as one page session.
        MobclickAgent.onPageStart("MineFragment"); //统计页面
        Logger.error("MineFragment", "onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    /**
     * These ids must match the views given listeners by the binder, including the message row,
     * which has no field.
     */
    @OnClick({R.id.img_head_portrait, R.id.tv_username,
            R.id.rl_message_notification, R.id.rl_my_label, R.id.rl_my_collection, R.id.rl_day_night, R.id.rl_comments_feedback,
            R.id.rl_settings})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_head_portrait:
                // Signed out, the avatar opens login; signed in, it opens personal settings.
                if (!ApiClient.getInstance(context).hasCache()) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonalSettingsActivity.class));
                }
                break;
            case R.id.tv_username:
                // The username and message rows act only when signed out; when signed in, a tap
                // does nothing.
                if (!ApiClient.getInstance(context).hasCache()) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.rl_message_notification:
                if (!ApiClient.getInstance(context).hasCache()) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.rl_my_label:
                // Goes through openActivity, which starts the screen from the host activity rather
                // than from the fragment.
                openActivity(LabelChannelActivity.class);
                break;
            case R.id.rl_my_collection:
                startActivity(new Intent(context, CollectionActivity.class));
                break;
            case R.id.rl_day_night:

                // The stored flag is inverted: false gives isDay true, which is written back as
                // true and logged as the light-off event; true gives false, logged as light-on.
                boolean isDayNight = PreferenceHelper.getInstance(context).getBoolean("isDayNight", false);

                boolean isDay = false;

                //切换为与当前相反的模式
                if (!isDayNight){
                    isDay = true;
                }

                if (isDay){
                    MobclickAgent.onEvent(context, "light_off_visit", "熄灯_light_off");
                }else {
                    MobclickAgent.onEvent(context, "light_off_visit", "开灯_light_on");
                }

                // Written before checkDayNight runs, so the application sees the new value.
                PreferenceHelper.getInstance(getActivity()).putBoolean("isDayNight",isDay);
                NyApplication.getInstance().checkDayNight();

                break;
            case R.id.rl_comments_feedback:
                // Feedback is reachable only when signed in; otherwise the login screen opens
                // instead.
                if (!ApiClient.getInstance(context).hasCache()) {
                    startActivity(new Intent(context, LoginActivity.class));
                }else {
                    startActivity(new Intent(context, FeedBackActivity.class));
                }
                break;
            case R.id.rl_settings:
                // Settings opens whether or not the user is signed in.
                Logger.log("zhangsan","当前版本");
                startActivity(new Intent(context, SettingActivity.class));
                break;


        }
    }

    //跳转页面的统一方法
    private void openActivity(Class c){
        // Builds an explicit intent for the given class and starts it from the stored context.
        Intent intent = new Intent();
        intent.setClass(context, c);
        context.startActivity(intent);
    }

}
