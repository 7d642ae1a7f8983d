// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): plain views and data
// classes holding what the SDK gives them; nothing is rendered.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> mYVals;
    private final String mLabel;
    protected int mColor;
    protected boolean mDrawValues = true;
    protected boolean mHighlightEnabled = true;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    /**
     * A null list is kept as null here, so getEntryCount would throw, where the library puts an
     * empty list in its place.
     */
    public DataSet(List<T> yVals, String label) {
        mYVals = yVals;
        mLabel = label;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
