package com.ralvivex.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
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
    private float sweepFraction = 1f;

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
        if (total <= 0f) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        float start = -90f;
        for (ItemType item : items) {
            float sweep = 360f * Math.max(0f, item.widget) / total * sweepFraction;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
