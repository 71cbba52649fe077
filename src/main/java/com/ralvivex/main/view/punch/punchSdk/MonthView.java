/*
 * Lays out and paints a month grid handed in by CalendarView and maps taps back to days. setup
 * stores the cell list and row count, onDraw places cell i at column i % 7 and row i / 7, and
 * getCalendarAt reverses that arithmetic.
 */
package com.ralvivex.main.view.punch.punchSdk;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * One month as rows of seven days (Sunday first), days of the months beside it filling the first
 * and last rows. Each day is drawn through the renderer's hooks: selected background, scheme, text.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    void setup(List<Calendar> days) {
        mItems = days;
        // A list of 35 cells gives 5 rows; an empty list still counts as one row.
        mLineCount = Math.max(1, days.size() / 7);
        requestLayout();
        invalidate();
    }

    protected void onLoopStart(int x, int y) {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        preview();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            // Per-cell hook, empty by default, called before anything of that cell is drawn.
            onLoopStart(x, y);
            boolean hasScheme = hasScheme(calendar);
            boolean selected = isSelected(calendar);
            boolean drawScheme = true;
            // Only selected days call onDrawSelected, and its return value decides whether the
            // scheme is drawn over it; the text is always drawn last.
            if (selected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    @Override
    protected Calendar getCalendarAt(float x, float y) {
        // Until the cell size is known, no day can be hit.
        if (mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        // Example: with cells of 100 by 80 pixels, a tap at (250, 170) gives row 2 and column 2,
        // so index 16.
        int index = (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth);
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }
}
