/*
 * Turns recording pages automatically from per-page durations. init sets the durations, start page
 * and timer. startTask launches a PageTurnTask that calls tick every second, and tick moves to the
 * next page once the current page's time has passed, notifying the PageTurnListener. running gates
 * both the loop and page changes, and stopTask or setRunning(false) ends the loop.
 */
package com.ralvivex.main.controller;

import com.ralvivex.main.callback.PageTurnListener;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import java.util.ArrayList;

public class RecordDirector {

    /**
     * Milliseconds per page, indexed by page number; its size becomes pageCount in init.
     */
    private ArrayList<Integer> pageDurations = new ArrayList<>();

    /**
     * When the current page was entered; tick measures the page's time from here.
     */
    private long lastPageTime;

    private int pageCount;

    int currentPage = 0;

    private boolean looping;

    boolean running;//外界控制

    private PageTurnListener listener;

    String tag = RecordDirector.class.getName();

    /**
     * Non-null while a loop should run; the loop reads this field, so stopTask only needs to null
     * it.
     */
    Runnable task;

    /**
     * Each page stays for its duration plus 1000 ms, and never less than 2000 ms. So 500 ms gives
     * 1500, raised to 2000, and 3000 gives 4000. A page turns only after that span has passed
     * since lastPageTime. From the last page, tick wraps to 0 when looping and otherwise does
     * nothing. A currentPage outside the list makes get throw, and the exception is logged.
     */
    final void tick() {
        try {
            int next = currentPage + 1;
            if (running) {
                if (next >= 0 && next < pageCount) {
                }
                else {
                    if (looping) {
                        next = 0;
                    }
                    else {
                        return;
                    }
                }

                //每页至少停留2秒
                int time = pageDurations.get(currentPage) + 1000;
                if (time < 2000) {
                    time = 2000;
                }
                long target = lastPageTime + time;
                if (System.currentTimeMillis() > target) {
                    AppLog.logDebug(tag, "currentpage = " + currentPage + " time " + time);
                    goToPage(next);
                    AppLog.logDebug(tag, " goto " + next);
                }
            }
        }
        catch (Exception e) {
            AppLog.logException("201812062053", e.toString(), e);
        }
    }

    /**
     * Starts a loop only when running is set and no task exists, so repeated calls launch one
     * loop.
     */
    public void startTask() {
        if (this.running && this.task == null) {
            this.task = new PageTurnTask(this);
            ThreadPools.getCachedPool().execute(this.task);
        }
    }

    public void stopTask() {
        this.task = null;
    }

    /**
     * A null listener keeps the existing one. Resetting lastPageTime starts the first page's timer
     * now.
     */
    public void init(int currentPage, ArrayList<Integer> list, PageTurnListener listener) {
        this.pageDurations = list;
        if (listener != null) {
            this.listener = listener;
        }
        this.currentPage = currentPage;
        this.lastPageTime = System.currentTimeMillis();
        this.pageCount = list.size();
    }

    /**
     * Ignored while not running; otherwise moves the page, restarts its timer and notifies the
     * listener.
     */
    private void goToPage(int index) {
        if (running) {
            currentPage = index;
            lastPageTime = System.currentTimeMillis();
            if (listener != null) {
                listener.perform();
            }
        }
    }

    /**
     * Moves the page and restarts its timer without notifying the listener or checking running.
     */
    public void jumpToPage(int page) {
        currentPage = page;
        lastPageTime = System.currentTimeMillis();
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setListener(PageTurnListener listener) {
        this.listener = listener;
    }

}
