/*
 * Holds the activity target and six clickable views so that unbind can clear each view's click
 * listener and then drop the target. Each view field must be set before unbind, because all six
 * are dereferenced without a null check.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;

public class LivePlayerUnbinder<T extends LivePlayerActivity> implements Unbinder {
	private T target;

	View tvCommentView;

	View imgCollectionView;

	View imgShareView;

	View imgCommentListView;

	View ivPlayView;

	View ivReturnView;

	protected LivePlayerUnbinder(T target) {
		this.target = target;
	}

	@Override
	public void unbind() {
		tvCommentView.setOnClickListener(null);
		imgCollectionView.setOnClickListener(null);
		imgShareView.setOnClickListener(null);
		imgCommentListView.setOnClickListener(null);
		ivPlayView.setOnClickListener(null);
		ivReturnView.setOnClickListener(null);
		target = null;
	}
};
