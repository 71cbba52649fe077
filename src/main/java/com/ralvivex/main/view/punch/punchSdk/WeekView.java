/*
 * Paints one row of seven days handed in by CalendarView and maps a tap's x position back to a
 * day, drawing each cell in the same order as the month grid.
 */
package com.ralvivex.main.view.punch.punchSdk;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * One week (Sunday to Saturday) in a single row, each day drawn through the renderer's hooks.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    void setup(List<Calendar> days) {
        mItems = days;
        // Always one row, whatever the list length.
        mLineCount = 1;
        requestLayout();
        invalidate();
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        preview();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = hasScheme(calendar);
            boolean selected = isSelected(calendar);
            boolean drawScheme = true;
            // The selected background comes first, and returning false suppresses the scheme mark;
            // text is drawn for every day.
            if (selected) {
                drawScheme = onDrawSelected(canvas, calendar, x, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, selected);
        }
    }

    @Override
    protected Calendar getCalendarAt(float x, float y) {
        // Until the cell width is known, no day can be hit.
        if (mItemWidth == 0) {
            return null;
        }
        // Only x matters: with 100-pixel cells a tap at x 350 hits index 3, the Wednesday.
        int index = (int) (x / mItemWidth);
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }
}
