/*
 * Draws each day cell of a month calendar grid by filling the drawing hooks of MonthView, using
 * the cell origin x, y and the inherited mItemWidth and mItemHeight. onPreviewHook sets the shared
 * circle radius and switches mSchemePaint to outline. onDrawSelected and onDrawText read that
 * radius for their filled circle. Days with a scheme get a centered bitmap from onDrawScheme.
 * onDrawText draws only for days without one, choosing an icon when getWeek() returns 5 and the
 * day number otherwise.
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
import com.ralvivex.main.view.punch.punchSdk.MonthView;

public class SimpleMonthView extends MonthView {

    /**
     * Circle radius in pixels, shared by the selected circle and the current-day circle. It stays
     * 0 until onPreviewHook sets it.
     */
    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);
        // Renders the view through a software layer, composited with mSelectedPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
    }

    @Override
    protected void onPreviewHook() {
        // 15 dp converted to pixels for the current screen density.
        mRadius = SizeUtils.dp2px(15.0F);
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centered on the cell: with x 200, y 0 and a cell 100 by 80, the center is
        // (250, 40). The hook returns false.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (calendar.isCurrentDay()){
            // Centers an image of side SizeUtils.dp2px(34.0F) in the cell. With a cell 100 wide and SizeUtils.dp2px(34.0F)
            // giving 68, the image starts at x + 16. Integer division drops an odd leftover pixel.
            int mLeftX = x + (mItemWidth - SizeUtils.dp2px(34.0F)) / 2;
            int mTopY = y + (mItemHeight - SizeUtils.dp2px(34.0F)) / 2;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_calendar_today_punch);
            canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);
        }else {
            // Scheme days other than the current day use a 30 dp image, centered the same way.
            int mLeftX = x + (mItemWidth - SizeUtils.dp2px(30.0F)) / 2;
            int mTopY = y + (mItemHeight - SizeUtils.dp2px(30.0F)) / 2;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_green_calendar);
            canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);
        }

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y ;
        // Text and icons are drawn only for days without a scheme, so scheme days show just their
        // onDrawScheme image.
        if (!hasScheme) {
            // When getWeek() returns 5, an icon replaces the day number: a 30 dp image on the
            // current day and a 19 dp one otherwise, each centered in the cell.
            if (calendar.getWeek() == 5){
                if (calendar.isCurrentDay()){
                    int mLeftX = x + (mItemWidth - SizeUtils.dp2px(30.0F)) / 2;
                    int mTopY = y + (mItemHeight - SizeUtils.dp2px(30.0F)) / 2;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satday_punch);
                    canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);

                }else {
                    int mLeftX = x + (mItemWidth - SizeUtils.dp2px(19.0F)) / 2;
                    int mTopY = y + (mItemHeight - SizeUtils.dp2px(19.0F)) / 2;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_punch_gift);
                    canvas.drawBitmap(bitmap, mLeftX, mTopY, mSelectedPaint);
                }
            }else {
                // mTextBaseLine is offset by the cell top so the number sits on the same baseline
                // in every row.
                float baseLine = mTextBaseLine + top;
                if (calendar.isCurrentDay()) {
                    // The current day gets the same circle as a selected cell, with its number
                    // drawn over it in mCurDayTextPaint.
                    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mCurDayTextPaint);
                } else {
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mCurMonthTextPaint);
                }
            }
        }
    }
}
