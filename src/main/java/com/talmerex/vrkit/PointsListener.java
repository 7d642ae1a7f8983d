/*
 * Callback that receives the screen points computed for the current view layout.
 */
package com.talmerex.vrkit;

import android.graphics.Point;

public interface PointsListener {
    public void onPointsUpdated(final Point[] points);
}
