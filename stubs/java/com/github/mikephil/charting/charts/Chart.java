// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the base of the charts: a ViewGroup that draws its axes, series and value labels itself; the
// settings the code calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    T data;
    Description description = new Description();
    final Legend legend = new Legend();
    final XAxis xAxis = new XAxis();
    final YAxis axisLeft = new YAxis();
    final YAxis axisRight = new YAxis();
    MarkerView marker;
    boolean touchEnabled = true;
    boolean drawGridBackground;
    boolean drawBorders;
    float extraBottomOffset;
    float[] viewPortOffsets;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /**
     * This setter is empty here, as are setScaleEnabled and setDragEnabled, while the library's
     * charts respond to pinch, scale and drag gestures.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setExtraBottomOffset(float offsetDp) {
        this.extraBottomOffset = offsetDp;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The y range shown, from the left axis limits or the data with room on top. */
    float[] yRange() {
        float[] range = data == null ? new float[] {0f, 0f} : data.yRange();
        // Unless the axis limits are set, the floor stays at 0 or below, while the library pads
        // below the data minimum by the axis's bottom space.
        float min = axisLeft.getAxisMinimumOrNull() != null ? axisLeft.getAxisMinimumOrNull() : Math.min(0f, range[0]);
        float max = axisLeft.getAxisMaximumOrNull() != null ? axisLeft.getAxisMaximumOrNull() : range[1] * 1.1f;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    /** The plotting area: left, top, right, bottom. */
    float[] area() {
        // The margins here are fixed and viewPortOffsets set through LineChart is never read,
        // while the library uses given offsets instead of computing them.
        float left = getPaddingLeft() + dp(axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? 28 : 8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float top = getPaddingTop() + dp(16);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottomOffset)
                - dp(xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() + 8 : 4);
        return new float[] {left, top, right, bottom};
    }

    void drawAxes(Canvas canvas, float[] area, float[] yRange, float[] xValues) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.LTGRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            // Grid lines are always dashed here, whatever enableGridDashedLine received, while the
            // library draws them solid unless that method is called.
            paint.setPathEffect(new DashPathEffect(new float[] {dp(2), dp(2)}, 0));
            for (int i = 1; i <= 4; i++) {
                float y = area[3] - (area[3] - area[1]) * i / 4f;
                canvas.drawLine(area[0], y, area[2], y, paint);
            }
            paint.setPathEffect(null);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(area[0], area[3], area[2], area[3], paint);
        }
        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= 4; i++) {
                float value = yRange[0] + (yRange[1] - yRange[0]) * i / 4f;
                float y = area[3] - (area[3] - area[1]) * i / 4f;
                canvas.drawText(axisLeft.label(value), area[0] - dp(4), y, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xValues != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < xValues.length; i += 2) {
                // X labels always go below the plotting area here, whatever the axis position is
                // set to.
                canvas.drawText(xAxis.label(xValues[i + 1]), xValues[i], area[3] + dp(xAxis.getTextSize() + 4), paint);
            }
        }
    }
}
