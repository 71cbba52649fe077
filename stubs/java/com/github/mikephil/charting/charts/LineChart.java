// Stand-in: MPAndroidChart 3.x (not served; jitpack only), a line chart drawn on the view's canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataAccess;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

public class LineChart extends Chart<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        this.viewPortOffsets = new float[] {left, top, right, bottom};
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
        float xSpan = Math.max(1f, x[1] - x[0]);
        float[] xLabels = null;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            float[] points = new float[entries.size() * 2];
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = area[0] + (area[2] - area[0]) * (e.getX() - x[0]) / xSpan;
                float py = area[3] - (area[3] - area[1]) * (e.getY() - y[0]) / (y[1] - y[0]);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
                points[i * 2] = px;
                points[i * 2 + 1] = py;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(DataAccess.lineWidth(set)));
            paint.setColor(DataAccess.color(set, 0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                // Circles and value text take the line's first colour here, not the set's circle
                // and value-text colours that the library uses.
                if (DataAccess.drawCircles(set)) {
                    canvas.drawCircle(points[i * 2], points[i * 2 + 1], dp(DataAccess.circleRadius(set)), paint);
                }
                if (DataAccess.drawValues(set)) {
                    paint.setTextSize(dp(DataAccess.valueTextSize(set)));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(DataAccess.format(set, entries.get(i)), points[i * 2], points[i * 2 + 1] - dp(6), paint);
                }
            }
            // X labels sit at the first set's entries here, not at the evenly spaced steps the
            // library's axis computes.
            if (s == 0) {
                xLabels = new float[entries.size() * 2];
                for (int i = 0; i < entries.size(); i++) {
                    xLabels[i * 2] = points[i * 2];
                    xLabels[i * 2 + 1] = entries.get(i).getX();
                }
            }
        }
        drawAxes(canvas, area, y, xLabels);
    }
}
