/*
 * Fills LiveFragment's rvContent and swipeContainer fields from the given source and fails if
 * either id is absent. It returns an unbinder made by the overridable createUnbinder hook.
 */
package com.ralrara.framework.activity.video;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LiveFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    target.swipeContainer = finder.castView(finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply its own unbinder. bind calls it once, before any view
   * lookup.
   */
  protected LiveFragmentUnbinder<T> createUnbinder(T target) {
    return new LiveFragmentUnbinder<T>(target);
  }
}
