/*
 * Generated view binding for LivePlayerActivity. bind looks up each view by id in source, casts it
 * to its field's type and assigns it to target. For the clickable views it also attaches a
 * listener built from this binder and the target, so that taps reach the activity. createUnbinder
 * is a protected hook called at the start of bind, which lets a subclass supply a different
 * unbinder.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

/**
 * Binds every annotated field. findRequiredView fails on any id missing from the layout. Six
 * clickable views are also stored in the unbinder, each in the slot named after it.
 */
public class LivePlayerActivity$$ViewBinder<T extends LivePlayerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be stored in it as soon as it is
    // found.
    LivePlayerUnbinder<T> unbinder = createUnbinder(target);
    // castView casts to the field's declared type. The id and the description are used only in the
    // failure message.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSource = finder.castView(finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.tvDiscribe = finder.castView(finder.findRequiredView(source, R.id.tv_discribe, "field 'tvDiscribe'"), R.id.tv_discribe, "field 'tvDiscribe'");
    target.listComment = finder.castView(finder.findRequiredView(source, R.id.list_comment, "field 'listComment'"), R.id.list_comment, "field 'listComment'");
    // Reused for each clickable view, because the found view is needed three times: for the cast,
    // for the unbinder slot and for the listener.
    View view;
    // The description names both the field and the onClick method, so a missing view reports both
    // of its uses.
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    unbinder.tvCommentView = view;
    // Each listener receives the binder and the target. The method it forwards the click to is
    // decided in its own class.
    view.setOnClickListener(new TvCommentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_collection, "field 'imgCollection' and method 'onClick'");
    target.imgCollection = finder.castView(view, R.id.img_collection, "field 'imgCollection'");
    unbinder.imgCollectionView = view;
    view.setOnClickListener(new CollectionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    unbinder.imgShareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    // layoutButtom has no click binding, so like the other plain fields it goes straight through
    // castView.
    target.layoutButtom = finder.castView(finder.findRequiredView(source, R.id.layout_buttom, "field 'layoutButtom'"), R.id.layout_buttom, "field 'layoutButtom'");
    view = finder.findRequiredView(source, R.id.img_comment_list, "field 'imgCommentList' and method 'onClick'");
    target.imgCommentList = finder.castView(view, R.id.img_comment_list, "field 'imgCommentList'");
    unbinder.imgCommentListView = view;
    view.setOnClickListener(new CommentListClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    unbinder.ivPlayView = view;
    view.setOnClickListener(new PlayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    unbinder.ivReturnView = view;
    view.setOnClickListener(new ReturnClickListener(this, target));
    // The field keeps its capitalised name VideoView, and the activity refers to it under that
    // name.
    target.VideoView = finder.castView(finder.findRequiredView(source, R.id.VideoView, "field 'VideoView'"), R.id.VideoView, "field 'VideoView'");
    target.tvStartTime = finder.castView(finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
    target.tvEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
    target.ivScreen = finder.castView(finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen'"), R.id.iv_screen, "field 'ivScreen'");
    target.rlControl = finder.castView(finder.findRequiredView(source, R.id.rl_control, "field 'rlControl'"), R.id.rl_control, "field 'rlControl'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    target.ivDefault = finder.castView(finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'"), R.id.iv_default, "field 'ivDefault'");
    target.tvPointsTimes = finder.castView(finder.findRequiredView(source, R.id.tv_points_times, "field 'tvPointsTimes'"), R.id.tv_points_times, "field 'tvPointsTimes'");
    target.commentNum = finder.castView(finder.findRequiredView(source, R.id.commentNum, "field 'commentNum'"), R.id.commentNum, "field 'commentNum'");
    // Returned with its view slots filled for the caller to keep.
    return unbinder;
  }

  /**
   * Protected so that a subclass can substitute another unbinder type. bind calls it once per
   * binding.
   */
  protected LivePlayerUnbinder<T> createUnbinder(T target) {
    return new LivePlayerUnbinder<T>(target);
  }
}
