/*
 * Binds a PlayerActivity to its inflated layout. bind looks up each required view by resource id
 * through the Finder and casts it into the target's field of the same name. The eight clickable
 * views take three extra steps: the view is kept in the local view, stored on the unbinder, and
 * given a debouncing listener that forwards to target.onClick. The unbinder is made first through
 * createUnbinder, so every clickable view can be recorded on it as it is bound.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

/**
 * Generic over T so the same binder serves PlayerActivity or any subclass of it. Fields are
 * assigned directly, so they must be visible to this package.
 */
public class PlayerActivity$$ViewBinder<T extends com.ralrara.framework.activity.video.PlayerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PlayerActivityUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each clickable binding, because the same View must be cast into the field,
    // recorded on the unbinder and given a listener.
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSource = finder.castView(finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'");
    target.tvDiscribe = finder.castView(finder.findRequiredView(source, R.id.tv_discribe, "field 'tvDiscribe'"), R.id.tv_discribe, "field 'tvDiscribe'");
    target.listComment = finder.castView(finder.findRequiredView(source, R.id.list_comment, "field 'listComment'"), R.id.list_comment, "field 'listComment'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // Stored beside the field because this view also receives a listener in the next step.
    unbinder.tvCommentView = view;
    // The debouncing wrapper drops a click that arrives while an earlier one is still being
    // handled, then calls doClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick can switch on its id; all eight
        // listeners share that one method.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_collection, "field 'imgCollection' and method 'onClick'");
    target.imgCollection = finder.castView(view, R.id.img_collection, "field 'imgCollection'");
    unbinder.imgCollectionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    unbinder.imgShareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutButtom = finder.castView(finder.findRequiredView(source, R.id.layout_buttom, "field 'layoutButtom'"), R.id.layout_buttom, "field 'layoutButtom'");
    view = finder.findRequiredView(source, R.id.img_comment_list, "field 'imgCommentList' and method 'onClick'");
    target.imgCommentList = finder.castView(view, R.id.img_comment_list, "field 'imgCommentList'");
    unbinder.imgCommentListView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    unbinder.ivPlayView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    unbinder.ivReturnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named VideoView, matching its id, so it looks like a type name at call sites.
    target.VideoView = finder.castView(finder.findRequiredView(source, R.id.VideoView, "field 'VideoView'"), R.id.VideoView, "field 'VideoView'");
    target.tvStartTime = finder.castView(finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
    target.tvEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
    target.ivScreen = finder.castView(finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen'"), R.id.iv_screen, "field 'ivScreen'");
    target.rlControl = finder.castView(finder.findRequiredView(source, R.id.rl_control, "field 'rlControl'"), R.id.rl_control, "field 'rlControl'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    target.svTag = finder.castView(finder.findRequiredView(source, R.id.sv_tag, "field 'svTag'"), R.id.sv_tag, "field 'svTag'");
    target.ivDefault = finder.castView(finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'"), R.id.iv_default, "field 'ivDefault'");
    target.textCommentTv = finder.castView(finder.findRequiredView(source, R.id.text_comment_tv, "field 'textCommentTv'"), R.id.text_comment_tv, "field 'textCommentTv'");
    target.svContent = finder.castView(finder.findRequiredView(source, R.id.sv_content, "field 'svContent'"), R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.iv_mode, "field 'ivMode' and method 'onClick'");
    target.ivMode = finder.castView(view, R.id.iv_mode, "field 'ivMode'");
    unbinder.ivModeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recommendRelatedNewsRv = finder.castView(finder.findRequiredView(source, R.id.recommend_related_news_rv, "field 'recommendRelatedNewsRv'"), R.id.recommend_related_news_rv, "field 'recommendRelatedNewsRv'");
    view = finder.findRequiredView(source, R.id.hide_show_title_iv, "field 'hideShowTitleIv' and method 'onClick'");
    target.hideShowTitleIv = finder.castView(view, R.id.hide_show_title_iv, "field 'hideShowTitleIv'");
    unbinder.hideShowTitleIvView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.commentNum = finder.castView(finder.findRequiredView(source, R.id.commentNum, "field 'commentNum'"), R.id.commentNum, "field 'commentNum'");
    // Returns the unbinder built at the start, now carrying the eight clickable views.
    return unbinder;
  }

  /**
   * A protected factory hook, so a subclass binder can supply its own unbinder. bind calls it
   * before any view lookup.
   */
  protected PlayerActivityUnbinder<T> createUnbinder(T target) {
    return new PlayerActivityUnbinder<>(target);
  }
}
