package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the VideoFragment target and three view references under ButterKnife's Unbinder type.
 */
public class VideoFragmentUnbinder<T extends VideoFragment> implements Unbinder {
	private T target;

	View firstView;

	View secondView;

	View thirdView;

	protected VideoFragmentUnbinder(T target) {
		this.target = target;
	}
};
