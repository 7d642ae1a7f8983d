/*
 * Connects a ListWebActivity's views: it stores the web container, title and right icon on the
 * target, and installs click listeners on the right and left icons. Both clickable views are also
 * kept on the unbinder. A required view that is missing or has the wrong type makes the lookup
 * throw with the given description.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class ListWebActivity$$ViewBinder<T extends ListWebActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ListWebActivityUnbinder<T> unbinder = newUnbinder(target);
    View view;
    target.llWebContral = finder.castView(finder.findRequiredView(source, R.id.ll_web_contral, "field 'llWebContral'"), R.id.ll_web_contral, "field 'llWebContral'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The right icon is both a field and the speech click target, so one lookup serves the cast,
    // the unbinder and the listener.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.speechView = view;
    view.setOnClickListener(new ListWebSpeechClickListener(this, target));
    // The back icon has no field, only an unbinder slot and a listener.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new ListWebBackClickListener(this, target));
    return unbinder;
  }

  protected ListWebActivityUnbinder<T> newUnbinder(T target) {
    return new ListWebActivityUnbinder<T>(target);
  }
}
