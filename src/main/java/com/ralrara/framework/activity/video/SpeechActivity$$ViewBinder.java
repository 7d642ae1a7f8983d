/*
 * Binds SpeechActivity's views from the given source and wires its four clickable views to
 * listener objects that receive both this binder and the activity. Each clickable view is also
 * stored in a slot on the SpeechActivityUnbinder, which is why the unbinder is kept with its
 * concrete type rather than as a plain Unbinder.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class SpeechActivity$$ViewBinder<T extends com.ralrara.framework.activity.video.SpeechActivity>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        SpeechActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Plain fields are only looked up and cast; no listener is attached to them.
        view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
        target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'");
        target.tvCurrent = finder.castView(view, R.id.tv_current, "field 'tvCurrent'");
        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
        target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
        // The description names both the field and the onClick method, so a missing view reports
        // both in the failure message.
        view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
        target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
        // Recording the view on the unbinder lets this listener be detached later.
        unbinder.tvChangeView = view;
        view.setOnClickListener(new SpeechChangeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onClick'");
        target.ivPause = finder.castView(view, R.id.iv_pause, "field 'ivPause'");
        unbinder.ivPauseView = view;
        view.setOnClickListener(new SpeechPauseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        unbinder.ivPlayView = view;
        view.setOnClickListener(new SpeechPlayClickListener(this, target));
        // rl_btn gets SpeechBackClickListener, while the btn_back image above is bound as a field
        // only, with no listener.
        view = finder.findRequiredView(source, R.id.rl_btn, "field 'rlBtn' and method 'onClick'");
        target.rlBtn = finder.castView(view, R.id.rl_btn, "field 'rlBtn'");
        unbinder.rlBtnView = view;
        view.setOnClickListener(new SpeechBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
        return unbinder;
    }

    protected SpeechActivityUnbinder<T> createUnbinder(T target) {
        return new SpeechActivityUnbinder<>(target);
    }
}
