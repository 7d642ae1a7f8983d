/*
 * Fills a CollectionActivity's fields with the collection screen's views and wires its clicks. It
 * looks up the title, list and operate button by id and casts them into the target's fields. It
 * then attaches click listeners to the operate button and the back area, recording both views in
 * the unbinder it returns.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored in it as soon as it is
    // bound.
    CollectionUnbinder<T> unbinder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.list_collection, "field 'listCollection'");
    target.listCollection = finder.castView(view, R.id.list_collection, "field 'listCollection'");
    // The operate button is both a field and a click target, so the same view is cast into the
    // field and given a listener.
    view = finder.findRequiredView(source, R.id.btn_operate, "field 'btnOperate' and method 'onClick'");
    target.btnOperate = finder.castView(view, R.id.btn_operate, "field 'btnOperate'");
    unbinder.operateView = view;
    view.setOnClickListener(new CollectionOperateClickListener(this, target));
    // rl_btn gets only a listener and an unbinder slot, since the activity has no field for it.
    view = finder.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new CollectionBackClickListener(this, target));
    return unbinder;
  }

  protected CollectionUnbinder<T> createHolder(T target) {
    return new CollectionUnbinder<T>(target);
  }
}
