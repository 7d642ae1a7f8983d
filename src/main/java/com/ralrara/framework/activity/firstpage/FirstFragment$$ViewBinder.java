/*
 * Connects a FirstFragment's layout to its fields and click handlers. bind looks up each required
 * view in source by id, casts it to the field's type and stores it on the target. For the four
 * clickable ids it also keeps the raw view on the unbinder and installs a listener holding this
 * binder and the target. The unbinder is created through newUnbinder before any lookup. The text
 * passed with each lookup names the field or method, and ButterKnife puts it in the exception it
 * throws when the view is missing or has the wrong type.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FirstFragmentUnbinder<T> unbinder = newUnbinder(target);
    View view;
    target.swipeContainer = finder.castView(finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'");
    target.svContent = finder.castView(finder.findRequiredView(source, R.id.sv_content, "field 'svContent'"), R.id.sv_content, "field 'svContent'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    // This view is both a field and a click target, so the one lookup result is reused for the
    // cast, the unbinder slot and the listener.
    view = finder.findRequiredView(source, R.id.iv_speech_close, "field 'ivSpeechClose' and method 'onClick'");
    target.ivSpeechClose = finder.castView(view, R.id.iv_speech_close, "field 'ivSpeechClose'");
    unbinder.speechCloseView = view;
    view.setOnClickListener(new FirstFragmentSpeechCloseClickListener(this, target));
    target.tvCurrent = finder.castView(finder.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'"), R.id.tv_current, "field 'tvCurrent'");
    view = finder.findRequiredView(source, R.id.rl_speech, "field 'rlSpeech' and method 'onClick'");
    target.rlSpeech = finder.castView(view, R.id.rl_speech, "field 'rlSpeech'");
    unbinder.speechView = view;
    view.setOnClickListener(new FirstFragmentSpeechBarClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The drawer and search icons get no field, only an unbinder slot and a click listener.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    unbinder.leftView = view;
    view.setOnClickListener(new FirstFragmentDrawerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    unbinder.rightView = view;
    view.setOnClickListener(new FirstFragmentSearchClickListener(this, target));
    return unbinder;
  }

  /**
   * This is the single place the unbinder type is chosen, so an override here changes what bind
   * returns.
   */
  protected FirstFragmentUnbinder<T> newUnbinder(T target) {
    return new FirstFragmentUnbinder<T>(target);
  }
}
