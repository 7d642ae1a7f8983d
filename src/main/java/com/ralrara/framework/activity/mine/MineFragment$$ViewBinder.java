/*
 * Wires a MineFragment to its inflated layout by finding each required view by id, casting it into
 * the matching field on the target and, for the tappable rows and header views, attaching a click
 * listener built from this binder and the target. Clickable views are also kept on an unbinder
 * obtained from createHolder, which bind returns to the caller. Display-only views are assigned to
 * target fields and get no listener or unbinder entry. Every view is looked up in the same source,
 * so a layout missing any listed id stops binding at that point.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.widgit.CircleImageView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each clickable view is stored in the unbinder field named after it. The message row is last.
    MineFragmentUnbinder<T> unbinder = createHolder(target);
    // One local is reused for each clickable view; it must be stored on the unbinder and given its
    // listener before being reassigned.
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method it was needed for in that error.
    view = finder.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait' and method 'onClick'");
    target.imgHeadPortrait = finder.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    unbinder.headPortraitView = view;
    view.setOnClickListener(new MineFragmentHeadPortraitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onClick'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    unbinder.usernameView = view;
    view.setOnClickListener(new MineFragmentUsernameClickListener(this, target));
    // Display-only views are looked up and cast in one expression, since nothing else needs the
    // raw view.
    target.tvDayNight = finder.castView(finder.findRequiredView(source, R.id.tv_day_night, "field 'tvDayNight'"), R.id.tv_day_night, "field 'tvDayNight'");
    view = finder.findRequiredView(source, R.id.rl_day_night, "field 'rlDayNight' and method 'onClick'");
    target.rlDayNight = finder.castView(view, R.id.rl_day_night, "field 'rlDayNight'");
    unbinder.dayNightView = view;
    view.setOnClickListener(new MineFragmentDayNightClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_my_label, "field 'rlMyLabel' and method 'onClick'");
    target.rlMyLabel = finder.castView(view, R.id.rl_my_label, "field 'rlMyLabel'");
    unbinder.myLabelView = view;
    view.setOnClickListener(new MineFragmentMyLabelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_my_collection, "field 'rlMyCollection' and method 'onClick'");
    target.rlMyCollection = finder.castView(view, R.id.rl_my_collection, "field 'rlMyCollection'");
    unbinder.myCollectionView = view;
    view.setOnClickListener(new MineFragmentMyCollectionClickListener(this, target));
    target.ivDayNight = finder.castView(finder.findRequiredView(source, R.id.iv_day_night, "field 'ivDayNight'"), R.id.iv_day_night, "field 'ivDayNight'");
    target.ivCommentsFeedback = finder.castView(finder.findRequiredView(source, R.id.iv_comments_feedback, "field 'ivCommentsFeedback'"), R.id.iv_comments_feedback, "field 'ivCommentsFeedback'");
    view = finder.findRequiredView(source, R.id.rl_comments_feedback, "field 'rlCommentsFeedback' and method 'onClick'");
    target.rlCommentsFeedback = finder.castView(view, R.id.rl_comments_feedback, "field 'rlCommentsFeedback'");
    unbinder.commentsFeedbackView = view;
    view.setOnClickListener(new MineFragmentCommentsFeedbackClickListener(this, target));
    target.ivSettings = finder.castView(finder.findRequiredView(source, R.id.iv_settings, "field 'ivSettings'"), R.id.iv_settings, "field 'ivSettings'");
    view = finder.findRequiredView(source, R.id.rl_settings, "field 'rlSettings' and method 'onClick'");
    target.rlSettings = finder.castView(view, R.id.rl_settings, "field 'rlSettings'");
    unbinder.settingsView = view;
    view.setOnClickListener(new MineFragmentSettingsClickListener(this, target));
    target.imgNightMolde = finder.castView(finder.findRequiredView(source, R.id.img_night_molde, "field 'imgNightMolde'"), R.id.img_night_molde, "field 'imgNightMolde'");
    // The message row is wired for clicks only; the fragment has no field for it, so nothing is
    // cast or assigned.
    view = finder.findRequiredView(source, R.id.rl_message_notification, "method 'onClick'");
    unbinder.messageNotificationView = view;
    view.setOnClickListener(new MineFragmentMessageNotificationClickListener(this, target));
    // The returned unbinder holds only the clickable views collected above, not the display-only
    // ones.
    return unbinder;
  }

  /**
   * Protected so a subclass can supply a different unbinder for the same target before any view is
   * bound.
   */
  protected MineFragmentUnbinder<T> createHolder(T target) {
    return new MineFragmentUnbinder<T>(target);
  }
}
