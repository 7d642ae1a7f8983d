package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the VideoFragment target and its three clickable views under ButterKnife's Unbinder type.
 */
public class VideoFragmentUnbinder<T extends VideoFragment> implements Unbinder {
	private T target;

	View tvPointPlayView;

	View tvVrView;

	View tvLivePlayView;

	protected VideoFragmentUnbinder(T target) {
		this.target = target;
	}

	@Override
	public void unbind() {
		tvPointPlayView.setOnClickListener(null);
		tvVrView.setOnClickListener(null);
		tvLivePlayView.setOnClickListener(null);
		target = null;
	}
};
