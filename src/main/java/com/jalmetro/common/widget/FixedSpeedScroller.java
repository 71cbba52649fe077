/*
 * Replaces a ViewPager's internal scroller by reflection with a Scroller whose scrolls always run
 * for a fixed time. As a result, a page turn no longer follows the distance or duration the pager
 * asks for. setScrooler has to be called once per pager; until then that pager keeps its own
 * scroller.
 */
package com.jalmetro.common.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.jalmetro.common.log.AppLog;

import java.lang.reflect.Field;

/**
 * @description 解决ViewPager 滑过界一屏（一页）时，速度太快问题
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * Duration in milliseconds forced onto every scroll, whatever duration the caller passes.
     */
    private int mTime = 300;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public static void setScrooler(final ViewPager viewPager, final Context context) {
        Field field;
        try {
            // Looks up the pager's private mScroller field by name; if it is missing or cannot be
            // set, the exception is only logged and the pager scrolls as before.
            field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // LinearInterpolator gives a constant speed over the fixed duration instead of an
            // eased curve.
            FixedSpeedScroller scroller = new FixedSpeedScroller(context, new LinearInterpolator());
            field.set(viewPager, scroller);
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    /**
     * 利用重写方法，手动设置时间，达到减低速度的功能
     *
     * @param startX
     * @param startY
     * @param dx
     * @param dy
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mTime);
    }

    /**
     * 利用重写方法，手动设置时间，达到减低速度的功能
     *
     * @param startX
     * @param startY
     * @param dx
     * @param dy
     * @param duration
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The passed duration is dropped: a jump of three pages and a jump of one page both take
        // 300 ms.
        super.startScroll(startX, startY, dx, dy, mTime);
    }

}
