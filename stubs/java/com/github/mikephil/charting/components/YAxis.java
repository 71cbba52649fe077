// Stand-in: MPAndroidChart 3.x (not served; jitpack only), a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    float spaceTop = 10f;
    boolean drawZeroLine;

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    /** In percent of the range. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }
}
