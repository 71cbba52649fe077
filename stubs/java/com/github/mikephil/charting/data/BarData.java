// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the data of a bar chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(new java.util.ArrayList<>(Arrays.asList(dataSets)));
    }

    /** In x units. */
    public void setBarWidth(float width) {
        this.barWidth = width;
    }
}
