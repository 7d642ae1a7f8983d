// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): plain views and data
// classes holding what the SDK gives them; nothing is rendered.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;

public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
