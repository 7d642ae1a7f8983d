// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): plain views and data
// classes holding what the SDK gives them; nothing is rendered.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<String> mXVals;
    private final List<T> mDataSets = new ArrayList<>();
    private int mValueTextColor;
    private float mValueTextSize;

    public ChartData(List<String> xVals, T dataSet) {
        mXVals = xVals;
        mDataSets.add(dataSet);
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /**
     * Kept on the chart data only, where the library passes value text color and size on to every
     * data set.
     */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }
}
