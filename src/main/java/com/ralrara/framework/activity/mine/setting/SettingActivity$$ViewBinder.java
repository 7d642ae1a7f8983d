/*
 * Connects the settings screen to its layout. It finds each required view in the source and casts
 * the shown fields into the target. It then gives five views debounced listeners that all call
 * target.onClick(view): the font-size row, back, clear-cache, check-update and about rows. Each of
 * those five views is stored on the returned SettingActivityUnbinder.
 */
package com.ralrara.framework.activity.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view can be stored on it right after its
    // listener is set.
    SettingActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id fails here with the quoted field name, before any later view is looked up.
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache'");
    target.tvClearCache = finder.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'");
    view = finder.findRequiredView(source, R.id.tv_check_update, "field 'tvCheckUpdate'");
    target.tvCheckUpdate = finder.castView(view, R.id.tv_check_update, "field 'tvCheckUpdate'");
    view = finder.findRequiredView(source, R.id.tv_font_size, "field 'tvFontSize'");
    target.tvFontSize = finder.castView(view, R.id.tv_font_size, "field 'tvFontSize'");
    // rl_font_size is both a field on the activity and a click source, and the activity's switch
    // routes it to the font-size dialog.
    view = finder.findRequiredView(source, R.id.rl_font_size, "field 'rlFontSize' and method 'onClick'");
    target.rlFontSize = finder.castView(view, R.id.rl_font_size, "field 'rlFontSize'");
    unbinder.fontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The back, clear-cache, check-update and about rows get listeners only, not fields, and are
    // reached through the view argument of onClick.
    view = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    unbinder.clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_check_update, "method 'onClick'");
    unbinder.checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_cloud, "method 'onClick'");
    unbinder.aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory that a subclass binder can override to return a different unbinder.
   */
  protected SettingActivityUnbinder<T> createUnbinder(T target) {
    return new SettingActivityUnbinder<T>(target);
  }
}
