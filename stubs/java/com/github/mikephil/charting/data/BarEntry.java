// Stand-in: MPAndroidChart 3.x (not served; jitpack only), one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
