// Stand-in: MPAndroidChart 3.x (not served; jitpack only), an axis: its labels, lines and range; setters under the minified names the code calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    boolean drawLabels = true;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    float granularity = 0f;
    Float axisMinimum;
    Float axisMaximum;
    float[] gridDash;
    ValueFormatter valueFormatter;

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public Float getAxisMinimumOrNull() {
        return axisMinimum;
    }

    public Float getAxisMaximumOrNull() {
        return axisMaximum;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The label of a value on this axis. */
    public String label(float value) {
        return valueFormatter == null ? String.valueOf((int) value) : valueFormatter.getFormattedValue(value);
    }

    /** setValueFormatter */
    public void a(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** enableGridDashedLine */
    public void a(float lineLength, float spaceLength, float phase) {
        this.gridDash = new float[] {lineLength, spaceLength, phase};
    }

    /** setDrawAxisLine */
    public void c(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /** setDrawGridLines */
    public void d(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /** setEnabled */
    public void e(boolean enabled) {
        this.enabled = enabled;
    }

    /** setAxisMaximum */
    public void c(float max) {
        this.axisMaximum = max;
    }

    /** setAxisMinimum */
    public void d(float min) {
        this.axisMinimum = min;
    }

    /** setGranularity */
    public void e(float granularity) {
        this.granularity = granularity;
    }

    /** getAxisMinimum */
    public float j() {
        return axisMinimum == null ? 0f : axisMinimum;
    }
}
