// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): plain views and data
// classes holding what the SDK gives them; nothing is rendered.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T mData;
    private String mDescription = "Description";
    private String mNoDataTextDescription;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private int mAnimationMillisY;
    private final Legend mLegend = new Legend();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data here; the library also works out the data's minimum and maximum when
     * data is set.
     */
    public void setData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Only records the duration, where the library animates the values along the Y axis.
     */
    public void animateY(int durationMillis) {
        mAnimationMillisY = durationMillis;
    }
}
