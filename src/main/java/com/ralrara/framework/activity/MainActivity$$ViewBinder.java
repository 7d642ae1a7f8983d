/*
 * Wires MainActivity's view fields from a layout source when ButterKnife binds the activity. Each
 * field is looked up by id as a required view and cast to the field's type. The string argument
 * only names the field in the failure message if the view is missing or of the wrong type.
 * Clickable views are also recorded on a MainActivityUnbinder created up front and given a
 * ViewClickListener built from this binder and the target. That unbinder is returned to the
 * caller.
 */
package com.ralrara.framework.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target,
			final Object source) {
		// Created before any lookup so each clickable view can be stored on it as soon as it is
		// found.
		MainActivityUnbinder<T> unbinder = createUnbinder(target);
		target.ivFirst = finder.castView(finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'"), R.id.iv_first, "field 'ivFirst'");
		target.tvFirst = finder.castView(finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'"), R.id.tv_first, "field 'tvFirst'");
		target.ivVideo = finder.castView(finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'"), R.id.iv_video, "field 'ivVideo'");
		target.tvVideo = finder.castView(finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo'"), R.id.tv_video, "field 'tvVideo'");
		target.ivFind = finder.castView(finder.findRequiredView(source, R.id.iv_find, "field 'ivFind'"), R.id.iv_find, "field 'ivFind'");
		target.tvFind = finder.castView(finder.findRequiredView(source, R.id.tv_find, "field 'tvFind'"), R.id.tv_find, "field 'tvFind'");
		target.ivMine = finder.castView(finder.findRequiredView(source, R.id.iv_mine, "field 'ivMine'"), R.id.iv_mine, "field 'ivMine'");
		target.tvMine = finder.castView(finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'"), R.id.tv_mine, "field 'tvMine'");
		target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
		target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
		// Reused for every clickable view: the same instance is cast into the field, kept on the
		// unbinder and given a listener, so one lookup serves all three.
		View view;
		view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
		target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
		// Kept so the unbinder holds a reference to each view that received a listener here.
		unbinder.closeView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		// The channel drawer's scroll view gets no click handler, so it is only looked up and
		// cast.
		target.svChannel = finder.castView(finder.findRequiredView(source, R.id.sv_channel, "field 'svChannel'"), R.id.sv_channel, "field 'svChannel'");
		view = finder.findRequiredView(source, R.id.tv_keji, "field 'tvKeji' and method 'onClick'");
		target.tvKeji = finder.castView(view, R.id.tv_keji, "field 'tvKeji'");
		unbinder.kejiView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_caijin, "field 'tvCaijin' and method 'onClick'");
		target.tvCaijin = finder.castView(view, R.id.tv_caijin, "field 'tvCaijin'");
		unbinder.caijinView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_shipin, "field 'tvShipin' and method 'onClick'");
		target.tvShipin = finder.castView(view, R.id.tv_shipin, "field 'tvShipin'");
		unbinder.shipinView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_baike, "field 'tvBaike' and method 'onClick'");
		target.tvBaike = finder.castView(view, R.id.tv_baike, "field 'tvBaike'");
		unbinder.baikeView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		// The four bottom-tab containers follow the same pattern as the channel entries above,
		// each getting its own listener instance.
		view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst' and method 'onClick'");
		target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
		unbinder.firstTabView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onClick'");
		target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
		unbinder.videoTabView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		view = finder.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'onClick'");
		target.llFind = finder.castView(view, R.id.ll_find, "field 'llFind'");
		unbinder.findTabView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		view = finder.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
		target.llMine = finder.castView(view, R.id.ll_mine, "field 'llMine'");
		unbinder.mineTabView = view;
		view.setOnClickListener(new ViewClickListener(this, target));
		return unbinder;
	}

	/**
	 * Protected so a subclass can supply a different unbinder; bind always obtains its unbinder
	 * through this method.
	 */
	protected MainActivityUnbinder<T> createUnbinder(T target) {
		return new MainActivityUnbinder<T>(target);
	}

}
