// Stand-in: MPAndroidChart 3.x (not served; jitpack only), one line and its look; two setters
// keep the minified names the code calls, a(boolean) and a(DashPathEffect), whose real names are unsure.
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

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /** setDrawCircleHole / draw values switch: here whether the points are labelled */
    public void a(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /** setDashPathEffectHighlight */
    public void a(DashPathEffect effect) {
        this.highlightDash = effect;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setCubicIntensity(float intensity) {
        this.cubicIntensity = intensity;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dashedLine = new float[] {lineLength, spaceLength, phase};
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        this.fillFormatter = formatter;
    }

    public void notifyDataSetChanged() {
    }
}
