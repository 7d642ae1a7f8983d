/*
 * Wires CommentActivity's views. bind() finds each required view by id in source, casts it into
 * the matching target field, and attaches a click listener that calls target.onClick to the back
 * button and the comment text. Both clickable views are also stored on the unbinder that bind()
 * returns.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;
import com.ralrara.framework.widgit.IndexSwipRefreshLayout;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    CommentActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, and the quoted field text goes into that
    // error message.
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.rl_btn, "field 'rlBtn' and method 'onClick'");
    target.rlBtn = finder.castView(view, R.id.rl_btn, "field 'rlBtn'");
    // The clickable view is kept on the unbinder as backView.
    unbinder.backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.listComment = finder.castView(finder.findRequiredView(source, R.id.list_comment, "field 'listComment'"), R.id.list_comment, "field 'listComment'");
    target.swipeContainer = finder.castView(finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // The clickable view is kept on the unbinder as commentView.
    unbinder.commentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected CommentActivityUnbinder<T> createUnbinder(T target) {
    return new CommentActivityUnbinder<T>(target);
  }
}
