/*
 * Schedules a turn to the next page whenever a page is shown. asynOnLoadData reads the page's
 * total audio time, and onShow posts a delayed task on the main thread for that time plus the
 * fixed pause. The loader's one Handler is cleared at the start of every onShow and onDestroy, so
 * only the most recent onShow can still turn. The lifecycle names tie showing to onResume and
 * clearing to onPause.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalmetro.childrenclickreader.core.plus.BasePlus;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.jalmetro.childrenclickreader.model.BasePlusData;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.bean.V4PageData;

/**
 * Turns the page by itself: when the page's sound has had time to play (its total audio time)
 * and then the chosen pause (time, ms), the reader goes on to the next page.
 */
public class AutoTurnPlusLoader implements BasePlus<AutoTurnPlusLoader.PageTime> {

    /** How long a page's sound lasts, in ms. */
    public static class PageTime implements BasePlusData {
        private final long audioTime;

        public PageTime(long audioTime) {
            this.audioTime = audioTime;
        }

        public long getAudioTime() {
            return audioTime;
        }

        @Override
        public void destroy() {
        }
    }

    private final int priority;
    /**
     * Added to the audio time. Example: audio 4200 and time 1500 post the turn 5700 ms after the
     * page shows.
     */
    private final long time;
    /**
     * Bound to the main looper, so the delayed turn runs on the UI thread, where the ViewPager may
     * be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AutoTurnPlusLoader(int priority, long time) {
        this.priority = priority;
        this.time = time;
    }

    @Override
    public String getPageLiveOnShow() {
        return "onResume";
    }

    @Override
    public String getPageLiveOnDestroy() {
        return "onPause";
    }

    @Override
    public PageTime asynOnLoadData(BasePresent basePresent, BaseBookData baseBookData, String pageId) {
        return loadPageTime(baseBookData, pageId);
    }

    static PageTime loadPageTime(BaseBookData baseBookData, String pageId) {
        V4PageData pageData = new V4DataController(baseBookData.getDir(), baseBookData.getFileName()).getPageData(pageId);
        if (pageData == null) {
            // A page with no data gives null, and onShow then schedules no turn.
            return null;
        }
        return new PageTime(pageData.getTotalAudioTime());
    }

    @Override
    public boolean isSupperPause() {
        return true;
    }

    @Override
    public void onDestroy(BasePresent present, ConstraintLayout rootView) {
        // Removing every pending post on pause keeps a page that is still waiting from turning
        // once the reader has paused or left it.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onShow(final BasePresent present, ConstraintLayout rootView, PageTime data) {
        handler.removeCallbacksAndMessages(null);
        if (data == null || present == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                turnNext(present);
            }
        }, data.getAudioTime() + time);
    }

    /** Goes to the next page of the reader; false on the last page. */
    static boolean turnNext(BasePresent present) {
        // The presenter holds the pager weakly; once the pager is gone, or has no adapter, nothing
        // turns.
        if (present == null || present.getViewPagerWeak() == null) {
            return false;
        }
        ViewPager viewPager = present.getViewPagerWeak().get();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return false;
        }
        int next = viewPager.getCurrentItem() + 1;
        // Example: current item 9 of 10 gives next 10, which equals the count, so the reader stays
        // on the last page and false is returned.
        if (next >= viewPager.getAdapter().getCount()) {
            return false;
        }
        viewPager.setCurrentItem(next, true);
        return true;
    }

    @Override
    public String needResouce() {
        return "ok";
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
