// Stand-in: MPAndroidChart 3.x (not served; jitpack only), a bar chart drawn on the view's canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataAccess;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This setter is ignored here, while the library draws a grey shadow behind each bar when it
     * is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn here, while the library shows its no-data text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float[] area = area();
        float[] y = yRange();
        float[] x = data.xRange();
        float slots = x[1] - x[0] + 1f;
        float slotWidth = (area[2] - area[0]) / slots;
        // Only the first data set is drawn here, while the library draws every set in the data.
        BarDataSet set = data.getDataSetByIndex(0);
        List<BarEntry> entries = set.getEntries();
        float[] xLabels = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float center = area[0] + (e.getX() - x[0] + 0.5f) * slotWidth;
            float half = slotWidth * barWidth() / 2f;
            float top = area[3] - (area[3] - area[1]) * (e.getY() - y[0]) / (y[1] - y[0]);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color(set, i));
            canvas.drawRect(center - half, top, center + half, area[3], paint);
            paint.setColor(valueColor(set, i));
            paint.setTextSize(dp(valueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label(set, e), center, drawValueAboveBar ? top - dp(4) : top + dp(valueTextSize() + 2), paint);
            xLabels[i * 2] = center;
            xLabels[i * 2 + 1] = e.getX();
        }
        drawAxes(canvas, area, y, xLabels);
    }

    private float barWidth() {
        return Math.max(0.05f, Math.min(1f, DataAccess.barWidth(data)));
    }

    private float valueTextSize() {
        return DataAccess.valueTextSize(data);
    }

    private static int color(BarDataSet set, int i) {
        return DataAccess.color(set, i);
    }

    private static int valueColor(BarDataSet set, int i) {
        return DataAccess.valueColor(set, i);
    }

    private static String label(BarDataSet set, BarEntry e) {
        return DataAccess.format(set, e);
    }
}
