/*
 * Refresh layout that skips interception when a move's horizontal travel from the down point is at
 * least its vertical travel. This keeps sideways swipes inside children, while mostly vertical
 * moves still reach the pull-to-refresh handling.
 */
package com.ralrara.framework.widgit;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class IndexSwipRefreshLayout extends SwipeRefreshLayout {

	private float downX;
	private float downY;

	public IndexSwipRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		 
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down position is stored as the origin for each later move.
			downY = ev.getY();
			downX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			float moveY = ev.getY();
			float moveX = ev.getX();

			float dX = Math.abs(moveX - downX);
			float dY = Math.abs(moveY - downY);

			// From down (50,50) to move (60,80), dX 10 is less than dY 30, so the move falls to
			// the superclass and can start a refresh.
			if (dX >= dY) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

}
