/*
 * Makes a ViewPager change pages with a fixed-length, linear animation by swapping in its own
 * Scroller. setScrooler replaces the pager's private mScroller field through reflection. From then
 * on both startScroll overloads ignore any requested duration and always use mTime, 300 ms.
 */
package com.ralvivex.main.readplayer.version3;

import android.content.Context;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.jalmetro.common.log.AppLog;

import java.lang.reflect.Field;

public class V3SpeedScroller extends Scroller {

    private int mTime = 300;

    /**
     * If the field cannot be found or set, the exception is logged and the pager keeps its own
     * scroller.
     */
    public static void setScrooler(ViewPager mViewPgaer, Context context) {
        try {
            Field des = ViewPager.class
                    .getDeclaredField("mScroller");
            des.setAccessible(true);
            V3SpeedScroller s = new V3SpeedScroller(context, new LinearInterpolator());
            des.set(mViewPgaer, s);
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    public V3SpeedScroller(Context context) {
        super(context);
    }

    public V3SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public V3SpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mTime);
    }

    /**
     * A duration the pager computes, say 600 ms, is replaced by 300 ms.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mTime);
    }
}
