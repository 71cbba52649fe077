/*
 * A ViewPager whose page swiping can be switched off, either directly or until a set time. While
 * swiping is off, touches on the pager are consumed without turning a page and are not intercepted
 * from child views. The time lock is lifted in onInterceptTouchEvent, the first time it runs after
 * the deadline.
 */
package com.jalmetro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ReadViewPager extends ViewPager {

    private boolean canScrool = true;
    //滑动的时间，在这个时间之前不可以切换页面
    private long scrollTime;

    public ReadViewPager(@NonNull Context context) {
        super(context);
    }

    public ReadViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScrool(boolean canScrool) {
        this.canScrool = canScrool;
    }

    /**
     * 禁止viewPager滑动几秒钟
     * @param time
     */
    public void forbidTurnPage2Second(long time) {
        //时间，毫秒
        this.scrollTime = System.currentTimeMillis() + time;
        //不能滑动
        this.canScrool = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScrool) {
            // Returning true consumes the gesture, so the pager neither scrolls nor passes the
            // gesture up.
            return true;
        }
        return super.onTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is set back to true here once the clock passes scrollTime. So a false set
        // through setCanScrool holds only while scrollTime lies ahead; with the default 0 it is
        // lifted on the next touch.
        if (System.currentTimeMillis() > scrollTime) {
            canScrool = true;
        }

        if (!canScrool) {
            // Not intercepting lets child views keep receiving touches while paging is blocked.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public long getScrollTime() {
        return scrollTime;
    }

    public void setScrollTime(long scrollTime) {
        this.scrollTime = scrollTime;
    }

    public boolean isCanScrool() {
        return canScrool;
    }
}
