// Stand-in: MPAndroidChart 3.x (not served; jitpack only), one line, its look under the minified setter names the code calls.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    float lineWidth = 1f;
    boolean drawCircles = true;
    float circleRadius = 4f;
    boolean drawFilled;
    DashPathEffect highlightDash;
    float[] dashedLine;
    float cubicIntensity;
    IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** setColor */
    public void f(int color) {
        colors.clear();
        colors.add(color);
    }

    /** setLineWidth */
    public void e(float width) {
        this.lineWidth = width;
    }

    /** setDrawCircleHole / draw values switch: here whether the points are labelled */
    public void a(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** setDrawCircles */
    public void c(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    /** setCircleRadius */
    public void c(float radius) {
        this.circleRadius = radius;
    }

    /** setDashPathEffectHighlight */
    public void a(DashPathEffect effect) {
        this.highlightDash = effect;
    }

    /** setValueTextSize */
    public void d(float size) {
        this.valueTextSize = size;
    }

    /** setCubicIntensity */
    public void a(float intensity) {
        this.cubicIntensity = intensity;
    }

    /** enableDashedLine */
    public void a(float lineLength, float spaceLength, float phase) {
        this.dashedLine = new float[] {lineLength, spaceLength, phase};
    }

    /** setDrawFilled */
    public void b(boolean filled) {
        this.drawFilled = filled;
    }

    /** setFillFormatter */
    public void a(IFillFormatter formatter) {
        this.fillFormatter = formatter;
    }

    /** notifyDataSetChanged */
    public void Ja() {
    }
}
