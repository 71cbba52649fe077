/*
 * A ViewPager whose swiping can be switched off. While canScrool is false, both touch hooks return
 * false, so the pager neither claims nor consumes drags and the current page stays put.
 * forbidTurnPage2Second records an unlock time and turns swiping off. Nothing here compares that
 * time with the clock, so callers read getScrollTime and call setCanScrool(true) to unlock.
 */
package com.jalmetro.childrenclickreader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * * For自定制绘本
 * 本类描述:  禁止切换page
 */
public class ReadViewPager extends ViewPager {
    private boolean canScrool = true;
    private long scrollTime;//可再次翻页的时间点

    public ReadViewPager(@NonNull Context context) {
        super(context);
    }

    public ReadViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 禁止翻页，并记录可再次翻页的时间点
     *
     * @param timeMillis 禁止翻页的时长，毫秒
     */
    public void forbidTurnPage2Second(long timeMillis) {
        // The value is a wall-clock millisecond time. For example, timeMillis 2000 called at
        // 10,000 stores 12,000.
        scrollTime = System.currentTimeMillis() + timeMillis;
        canScrool = false;
    }

    /**
     * 是否能够滑动
     *
     * @param canScrool
     */
    public void setCanScrool(boolean canScrool) {
        this.canScrool = canScrool;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views keep the gesture instead of the pager taking it over as
        // a swipe.
        if (!canScrool) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScrool) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public long getScrollTime() {
        return scrollTime;
    }

    public boolean isCanScrool() {
        return canScrool;
    }

    public void setScrollTime(long scrollTime) {
        this.scrollTime = scrollTime;
    }
}
