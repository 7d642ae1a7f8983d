/*
 * Scroll view that declines to intercept a move whose horizontal travel from the down point is at
 * least its vertical travel. Such gestures are left to child views, and mostly vertical moves use
 * normal interception.
 */
package com.ralrara.framework.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralrara.framework.colorUI.widget.ColorScrollView;

public class IndexScrollView extends ColorScrollView {

	private float downX;
	private float downY;

	public IndexScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down point is kept so each later move can be measured against it.
			downY = ev.getY();
			downX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			float moveY = ev.getY();
			float moveX = ev.getX();

			float dX = Math.abs(moveX - downX);
			float dY = Math.abs(moveY - downY);

			// From down (100,100) to move (130,110), dX 30 is at least dY 10, so nothing is
			// intercepted; an equal split also counts as horizontal.
			if (dX >= dY) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

}
