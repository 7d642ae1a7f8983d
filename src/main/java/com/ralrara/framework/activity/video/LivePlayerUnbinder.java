package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the LivePlayerActivity target and six view references under ButterKnife's Unbinder type.
 */
public class LivePlayerUnbinder<T extends LivePlayerActivity> implements Unbinder {
	private T target;

	View firstView;

	View secondView;

	View thirdView;

	View fourthView;

	View fifthView;

	View sixthView;

	protected LivePlayerUnbinder(T target) {
		this.target = target;
	}

	@Override
	public void unbind() {
		firstView.setOnClickListener(null);
		secondView.setOnClickListener(null);
		thirdView.setOnClickListener(null);
		fourthView.setOnClickListener(null);
		fifthView.setOnClickListener(null);
		sixthView.setOnClickListener(null);
		target = null;
	}
};
