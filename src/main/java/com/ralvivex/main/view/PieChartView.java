/*
 * Draws one arc per item, in insertion order, clockwise from twelve o'clock. Each arc sweeps its
 * non-negative value's share of the total, times the current animation fraction. With innerRadius
 * above 0 the arcs become a thick stroke forming a ring; otherwise they are filled wedges. With
 * itemTextSize above 0 each visible slice gets its label at its middle angle. startAnim() runs the
 * fraction from 0 to 1 over one second.
 */
package com.ralvivex.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart of the reading report: one slice per item, its share of the whole by value, in the
 * item's colour; startAnim() sweeps the slices in.
 */
public class PieChartView extends View {

    /** One slice: label, value and colour. */
    public static class ItemType {
        public final String type;
        /**
         * The slice's raw value; a negative one counts as 0 when shares are computed.
         */
        public final float widget;
        public final int color;

        public ItemType(String type, float widget, int color) {
            this.type = type;
            this.widget = widget;
            this.color = color;
        }
    }

    private final List<ItemType> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Scales every slice's sweep; it starts at 1, so the chart is whole without startAnim().
     */
    private float sweepFraction = 1f;
    /** Hole in the middle, as a fraction of the radius (0 draws a full pie). */
    private float innerRadius = 0f;
    /** Size of the slice labels in px (0 draws no labels). */
    private int itemTextSize = 0;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setInnerRadius(float innerRadius) {
        // Clamped to 0..0.95 so a ring always keeps some width.
        this.innerRadius = Math.max(0f, Math.min(innerRadius, 0.95f));
        invalidate();
    }

    public void setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
        invalidate();
    }

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemType(ItemType item) {
        items.add(item);
        invalidate();
    }

    public void clearItems() {
        items.clear();
        invalidate();
    }

    public void startAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame redraws with a larger fraction, so all slices grow together; at 0.5,
                // a quarter share sweeps 45 degrees.
                sweepFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0f;
        for (ItemType item : items) {
            total += Math.max(0f, item.widget);
        }
        // With no items, or only zero or negative values, nothing is drawn, which also avoids
        // dividing by zero.
        if (total <= 0f) {
            return;
        }
        // The chart is a square of the smaller padded side, centred in the padded area.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        float radius = size / 2f;
        boolean ring = innerRadius > 0f;
        if (ring) {
            // A ring: the slices are drawn as a thick stroke between innerRadius and the edge.
            float width = radius * (1f - innerRadius);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            // Insetting by half the stroke makes the stroke span from innerRadius times the radius
            // to the edge. Example: radius 100 and innerRadius 0.6 give width 40, inset 20, and a
            // ring from 60 to 100.
            oval.inset(width / 2f, width / 2f);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        textPaint.setTextSize(itemTextSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Labels sit midway across the ring (80 in that example), or at 0.6 of the radius on a
        // full pie.
        float labelRadius = ring ? radius * (1f + innerRadius) / 2f : radius * 0.6f;
        float cx = left + radius;
        float cy = top + radius;
        float start = -90f;
        for (ItemType item : items) {
            // Example: values 1 and 3 at fraction 1 sweep 90 and 270 degrees.
            float sweep = 360f * Math.max(0f, item.widget) / total * sweepFraction;
            paint.setColor(item.color);
            // useCenter is on only for the pie, so wedges reach the centre; a ring draws just the
            // arc stroke.
            canvas.drawArc(oval, start, sweep, !ring, paint);
            if (itemTextSize > 0 && item.type != null && sweep > 0f) {
                double middle = Math.toRadians(start + sweep / 2f);
                // Adding a third of the text size lowers the baseline so the label sits about
                // centred on its point.
                canvas.drawText(item.type, cx + (float) (labelRadius * Math.cos(middle)),
                        cy + (float) (labelRadius * Math.sin(middle)) + itemTextSize / 3f, textPaint);
            }
            start += sweep;
        }
    }
}
