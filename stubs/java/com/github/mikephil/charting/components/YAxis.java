// Stand-in: MPAndroidChart 3.x (not served; jitpack only), a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    float spaceTop = 10f;
    boolean drawZeroLine;

    /** setDrawLabels */
    public void a(boolean enabled) {
        this.drawLabels = enabled;
    }

    /** setSpaceTop, in percent of the range */
    public void b(float percent) {
        this.spaceTop = percent;
    }

    /** setDrawZeroLine */
    public void f(boolean enabled) {
        this.drawZeroLine = enabled;
    }
}
