/*
 * Schedules what happens once a page's sound has played, using the page timing from
 * AutoTurnPlusLoader. Each onShow cancels any pending step and posts one new delayed Runnable on
 * the main thread. In auto mode the Runnable turns the page or ends the study. In manual mode it
 * unlocks swiping and ends the study on the last page. onDestroy cancels the pending Runnable, so
 * a page left early never turns.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.childrenclickreader.core.plus.BasePlus;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.ralvivex.main.readplayer.version4.SimplePlayerActivity;

import java.lang.ref.WeakReference;

/**
 * Page turning of the study player (SimplePlayerActivity), whose pager can't be swiped while a
 * page reads: once the page's sound has played, mode "auto" waits the pause (breakTime, ms) and
 * turns on; mode "manual" lets the child swipe on. After the last page the study step ends
 * (onPageEnd).
 */
public class TurnByModePlusLoader implements BasePlus<AutoTurnPlusLoader.PageTime> {
    private final WeakReference<SimplePlayerActivity> activity;
    private final int priority;
    private final long breakTime;
    private final String mode;
    /**
     * All delayed steps are posted here, so removeCallbacksAndMessages(null) cancels every pending
     * one at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TurnByModePlusLoader(WeakReference<SimplePlayerActivity> activity, int priority, long breakTime, String mode) {
        this.activity = activity;
        this.priority = priority;
        this.breakTime = breakTime;
        this.mode = mode;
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
    public AutoTurnPlusLoader.PageTime asynOnLoadData(BasePresent basePresent, BaseBookData baseBookData, String pageId) {
        return AutoTurnPlusLoader.loadPageTime(baseBookData, pageId);
    }

    @Override
    public boolean isSupperPause() {
        return true;
    }

    @Override
    public void onDestroy(BasePresent present, ConstraintLayout rootView) {
        // Leaving the page cancels its pending turn.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onShow(final BasePresent present, ConstraintLayout rootView, AutoTurnPlusLoader.PageTime data) {
        handler.removeCallbacksAndMessages(null);
        if (data == null || present == null) {
            return;
        }
        // Any mode other than exactly "auto", including null, takes the manual branch.
        final boolean auto = "auto".equals(mode);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SimplePlayerActivity host = activity.get();
                // The delay can outlast the activity, so nothing runs once it is gone or
                // destroyed.
                if (host == null || host.isDestroyed()) {
                    return;
                }
                if (auto) {
                    // When turnNext reports false, the study step ends instead of turning.
                    if (!AutoTurnPlusLoader.turnNext(present)) {
                        host.onPageEnd();
                    }
                } else {
                    host.setVpCanScroll(true);
                    if (isLastPage(present)) {
                        host.onPageEnd();
                    }
                }
            }
        }, data.getAudioTime() + (auto ? breakTime : 0));
    }

    private static boolean isLastPage(BasePresent present) {
        if (present.getViewPagerWeak() == null || present.getViewPagerWeak().get() == null
                || present.getViewPagerWeak().get().getAdapter() == null) {
            return false;
        }
        // Example: item 4 of 5 gives 5 >= 5, so it is the last page; an empty adapter (count 0)
        // also counts as last.
        return present.getViewPagerWeak().get().getCurrentItem() + 1 >= present.getViewPagerWeak().get().getAdapter().getCount();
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
