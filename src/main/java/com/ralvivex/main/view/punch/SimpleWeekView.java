/*
 * Draws each day cell of a single-row week strip by filling the drawing hooks of WeekView, with
 * the same icons, sizes and branches as the month view. Only a horizontal offset x is passed in,
 * so every vertical position is computed from 0 within the row height mItemHeight. onPreviewHook
 * sets the radius shared by the selected and current-day circles and switches mSchemePaint to
 * outline. Scheme days get an image from onDrawScheme, and onDrawText draws only for days without
 * a scheme.
 */
package com.ralvivex.main.view.punch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.view.punch.punchSdk.Calendar;
import com.ralvivex.main.view.punch.punchSdk.WeekView;

public class SimpleWeekView extends WeekView {

    /**
     * Pixel radius used by onDrawSelected and by the current-day circle. It is 0 until
     * onPreviewHook runs.
     */
    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
        // Uses the same software layer as the month view, composited with mSelectedPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = SizeUtils.dp2px(15.0F);
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The center y is half the row height because the row has no y offset: an 80-pixel row
        // centers at 40.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        if (calendar.isCurrentDay()){
            int mLeftX = x + (mItemWidth - SizeUtils.dp2px(34.0F)) / 2;
            // This uses the same centering as the month view. A cell 80 high with SizeUtils.dp2px(34.0F)
            // giving 68 puts the image top at 6.
            int mTopY = 0 + (mItemHeight - SizeUtils.dp2px(34.0F)) / 2 ;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_calendar_today_punch);
            canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);
        }else {
            // Scheme days other than the current day use a 30 dp image, centered in the cell.
            int mLeftX = x + (mItemWidth - SizeUtils.dp2px(30.0F)) / 2;
            int mTopY = 0 + (mItemHeight - SizeUtils.dp2px(30.0F)) / 2 ;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_green_calendar);
            canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);
        }

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline comes straight from mTextBaseLine with no top offset, since there is only
        // one row.
        float gifY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (!hasScheme) {
            // When getWeek() returns 5, an icon replaces the number: 30 dp on the current day and
            // 19 dp otherwise, each centered like the scheme images.
            if (calendar.getWeek() == 5){
                if (calendar.isCurrentDay()){
                    int mLeftX = x + (mItemWidth - SizeUtils.dp2px(30.0F)) / 2;
                    int mTopY = (mItemHeight - SizeUtils.dp2px(30.0F)) / 2;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satday_punch);
                    canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);

                }else {
                    int mLeftX = x + (mItemWidth - SizeUtils.dp2px(19.0F)) / 2;
                    int mTopY = (mItemHeight - SizeUtils.dp2px(19.0F)) / 2 ;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_punch_gift);
                    canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);
                }
            }else {
                if (calendar.isCurrentDay()) {
                    // The current day draws a circle of mRadius behind its number in
                    // mCurDayTextPaint. Other days use mCurMonthTextPaint with no circle.
                    canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, gifY, mCurDayTextPaint);
                } else {
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, gifY, mCurMonthTextPaint);
                }
            }
        }
    }

}
