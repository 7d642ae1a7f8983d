/*
 * Animator listener for the snapshot fade started in
 * BaseFragmentActivity.applyThemeWithTransition. When the fade starts it applies the activity's
 * current theme to the decor view tree, and when the fade ends it removes the overlay view. End,
 * cancel and repeat each recycle the snapshot bitmap, and an isRecycled check keeps it from being
 * recycled twice.
 */
package com.ralrara.framework.activity.base;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.ralrara.framework.colorUI.util.ColorThemeHelper;

class SnapshotFadeListener implements Animator.AnimatorListener {
    final BaseFragmentActivity activity;
    final View decorView;
    final Bitmap snapshot;
    final View snapshotView;

    SnapshotFadeListener(BaseFragmentActivity activity, View decorView, View snapshotView, Bitmap snapshot) {
        this.activity = activity;
        this.decorView = decorView;
        this.snapshotView = snapshotView;
        this.snapshot = snapshot;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (!this.snapshot.isRecycled()) {
            this.snapshot.recycle();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ((ViewGroup) this.decorView).removeView(this.snapshotView);
        if (!this.snapshot.isRecycled()) {
            this.snapshot.recycle();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (!this.snapshot.isRecycled()) {
            this.snapshot.recycle();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Repainting at the start, while the overlay is still opaque, hides the switch behind the
        // image of the old screen.
        ColorThemeHelper.changeTheme(this.decorView, this.activity.getTheme());
    }
}
