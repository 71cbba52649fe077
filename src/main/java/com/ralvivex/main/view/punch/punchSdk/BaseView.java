/*
 * Base for calendar grid views. It sets up the text and fill paints, the row height and the text
 * baseline once, and measures itself as mLineCount rows of seven equal columns. Subclasses fill
 * mItems and mLineCount, draw with the paints and map a point to a day in getCalendarAt; preview()
 * runs their onPreviewHook once. Selection and marks come from the calendarView field, so taps,
 * isSelected and hasScheme do nothing until it is set. A touch that moves less than half a cell
 * between down and up is passed on as a day click.
 */
package com.ralvivex.main.view.punch.punchSdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What month and week views share: the days drawn (mItems), the cell size, the paints the
 * renderers draw with, and a tap that selects the day under it through the CalendarView.
 */
public abstract class BaseView extends View {

    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Days the subclass draws; empty until it fills them.
     */
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * Rows of days; the measured height is this times mItemHeight.
     */
    protected int mLineCount = 1;

    CalendarView calendarView;
    private boolean previewDone;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 52dp per row in pixels, e.g. 156 at density 3.
        mItemHeight = (int) (52 * density);
        float textSize = 15 * density;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#CCCCCC"));
        mCurDayTextPaint.setColor(Color.WHITE);
        mSchemeTextPaint.setColor(Color.WHITE);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setColor(Color.parseColor("#FF8800"));
        mSchemePaint.setStrokeWidth(2 * density);
        mSelectedPaint.setColor(Color.parseColor("#66C7FF"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Baseline that centres text vertically in a row, taken from the font metrics; all text
        // paints share the same size, so one baseline serves them all.
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Called once before the first drawing, for renderers to set up their sizes and paints. */
    protected void onPreviewHook() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is what the parent offers, while height comes from the row count alone, not from
        // heightMeasureSpec.
        setMeasuredDimension(width, mItemHeight * mLineCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seven columns; the remainder of w/7 stays unused, so 1080 gives 154 with 2px left over.
        mItemWidth = w / 7;
    }

    /**
     * The flag lets the hook run once per view.
     */
    protected void preview() {
        if (!previewDone) {
            previewDone = true;
            onPreviewHook();
        }
    }

    protected boolean isSelected(Calendar calendar) {
        return calendarView != null && calendarView.isSelected(calendar);
    }

    /** The day with this date's marks from the scheme map, if any. */
    protected boolean hasScheme(Calendar calendar) {
        // Replaces this day's marks with those stored for the same date, or clears them when none
        // are stored, so no marks from an earlier merge are left.
        if (calendarView != null) {
            calendar.mergeScheme(calendarView.getScheme(calendar));
        }
        return calendar.hasScheme();
    }

    /** The day drawn at (x, y), or null. */
    protected abstract Calendar getCalendarAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The down must be consumed for the up to be delivered.
                return true;
            case MotionEvent.ACTION_UP:
                // A tap, not a drag: less than half a cell of movement each way, so 154x156 cells
                // allow under 77px across and 78px down.
                if (Math.abs(event.getX() - downX) < mItemWidth / 2f && Math.abs(event.getY() - downY) < mItemHeight / 2f) {
                    Calendar calendar = getCalendarAt(event.getX(), event.getY());
                    if (calendar != null && calendarView != null) {
                        calendarView.onDayClick(calendar);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
