/*
 * Wires PersonalSettingsActivity to its layout. It looks up each required view by id, casts it
 * into the matching activity field, and gives each clickable view its own debounced listener.
 * Every listener forwards to the activity's single onClick, which branches on the view id. The
 * holder from createHolder collects the clickable views and is returned as the Unbinder. bind must
 * run after the activity's content view is set, because each lookup requires its view to exist in
 * source.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

/**
 * T is bounded by PersonalSettingsActivity so the package-private fields and onClick of the target
 * can be assigned and called directly.
 */
public class PersonalSettingsActivity$$ViewBinder<T extends PersonalSettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The holder is created first so each clickable view can be recorded in it as it is wired.
    PersonalSettingsHolder<T> holder = createHolder(target);
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type. The quoted description names the field in that error.
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'"); 
    target.imgHeadPortrait = finder.castView(finder.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait'"), R.id.img_head_portrait, "field 'imgHeadPortrait'"); 
    target.tvNickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'"); 
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'"); 
    View view;
    // For views that are both fields and click targets, one lookup serves both, so the field and
    // the listener refer to the same view instance.
    view = finder.findRequiredView(source, R.id.cb_bind_tencent, "field 'cbBindTencent' and method 'onClick'");
    target.cbBindTencent = finder.castView(view, R.id.cb_bind_tencent, "field 'cbBindTencent'"); 
    holder.tencentView = view;
    // Each listener is built with both this binder and the target; its doClick passes the clicked
    // view to target.onClick.
    view.setOnClickListener(new PersonalSettingsBindTencentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cb_bind_weChat, "field 'cbBindWeChat' and method 'onClick'");
    target.cbBindWeChat = finder.castView(view, R.id.cb_bind_weChat, "field 'cbBindWeChat'"); 
    holder.weChatView = view;
    view.setOnClickListener(new PersonalSettingsBindWeChatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cb_bind_sina, "field 'cbBindSina' and method 'onClick'");
    target.cbBindSina = finder.castView(view, R.id.cb_bind_sina, "field 'cbBindSina'"); 
    holder.sinaView = view;
    view.setOnClickListener(new PersonalSettingsBindSinaClickListener(this, target));
    target.tvTentent = finder.castView(finder.findRequiredView(source, R.id.tv_tentent, "field 'tvTentent'"), R.id.tv_tentent, "field 'tvTentent'"); 
    target.tvWeixin = finder.castView(finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin'"), R.id.tv_weixin, "field 'tvWeixin'"); 
    target.tvSina = finder.castView(finder.findRequiredView(source, R.id.tv_sina, "field 'tvSina'"), R.id.tv_sina, "field 'tvSina'"); 
    view = finder.findRequiredView(source, R.id.rl_modifiy_password, "field 'rlModifiyPassword' and method 'onClick'");
    target.rlModifiyPassword = finder.castView(view, R.id.rl_modifiy_password, "field 'rlModifiyPassword'"); 
    holder.modifyPasswordView = view;
    view.setOnClickListener(new PersonalSettingsModifyPasswordClickListener(this, target));
    target.personalSettingsLayout = finder.castView(finder.findRequiredView(source, R.id.personal_settings_layout, "field 'personalSettingsLayout'"), R.id.personal_settings_layout, "field 'personalSettingsLayout'"); 
    // Views bound only for clicks get no activity field. They are kept solely in the holder.
    holder.closeView = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
    holder.closeView.setOnClickListener(new PersonalSettingsBackClickListener(this, target));
    holder.headPortraitView = finder.findRequiredView(source, R.id.rl_head_portrait, "method 'onClick'");
    holder.headPortraitView.setOnClickListener(new PersonalSettingsHeadPortraitClickListener(this, target));
    holder.nicknameView = finder.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    holder.nicknameView.setOnClickListener(new PersonalSettingsNicknameClickListener(this, target));
    holder.mobileView = finder.findRequiredView(source, R.id.rl_mobile, "method 'onClick'");
    holder.mobileView.setOnClickListener(new MobileClickListener(this, target));
    holder.exitLoginView = finder.findRequiredView(source, R.id.btn_exit_login, "method 'onClick'");
    holder.exitLoginView.setOnClickListener(new ExitLoginClickListener(this, target));
    // The popup background row is wired like the others, and onClick treats it as a tap outside
    // the avatar popup.
    holder.settingBgView = finder.findRequiredView(source, R.id.personal_setting_bg, "method 'onClick'");
    holder.settingBgView.setOnClickListener(new PersonalSettingsBgClickListener(this, target));
    return holder;
  }

  /**
   * Protected, so a subclass can supply a different holder while bind stays unchanged.
   */
  protected PersonalSettingsHolder<T> createHolder(T target) {
    return new PersonalSettingsHolder<>(target);
  }
}
