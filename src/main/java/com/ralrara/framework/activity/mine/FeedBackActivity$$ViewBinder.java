/*
 * Fills a FeedBackActivity's fields with the feedback screen's views and wires its clicks. Six
 * views are looked up by id with findRequiredView, so a layout missing any of these ids fails at
 * bind time. The back area, the send button and the feedback image each get a click listener. Each
 * of these three views is also stored in the unbinder that is returned.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so each clickable view can be recorded in it as it is bound.
    FeedBackUnbinder<T> unbinder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    // rl_btn is both a field and a click target, so one lookup serves the cast and the listener.
    view = finder.findRequiredView(source, R.id.rl_btn, "field 'rlBtn' and method 'onClick'");
    target.rlBtn = finder.castView(view, R.id.rl_btn, "field 'rlBtn'");
    // Each click view is stored in the unbinder field named after it.
    unbinder.backView = view;
    view.setOnClickListener(new FeedBackBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_operate, "field 'btnOperate' and method 'onClick'");
    target.btnOperate = finder.castView(view, R.id.btn_operate, "field 'btnOperate'");
    unbinder.sendView = view;
    view.setOnClickListener(new FeedBackSendClickListener(this, target));
    // The header layout and the two text fields below are bound only as fields, with no listener.
    view = finder.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
    target.headLayout = finder.castView(view, R.id.head_layout, "field 'headLayout'");
    view = finder.findRequiredView(source, R.id.et_feed_back, "field 'etFeedBack'");
    target.etFeedBack = finder.castView(view, R.id.et_feed_back, "field 'etFeedBack'");
    // The image view sends its clicks to the same onClick as the back area and send button.
    view = finder.findRequiredView(source, R.id.img_feed_back, "field 'imgFeedBack' and method 'onClick'");
    target.imgFeedBack = finder.castView(view, R.id.img_feed_back, "field 'imgFeedBack'");
    unbinder.feedBackImageView = view;
    view.setOnClickListener(new FeedBackImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_contact_information, "field 'etContactInformation'");
    target.etContactInformation = finder.castView(view, R.id.et_contact_information, "field 'etContactInformation'");
    return unbinder;
  }

  protected FeedBackUnbinder<T> createHolder(T target) {
    return new FeedBackUnbinder<T>(target);
  }
}
