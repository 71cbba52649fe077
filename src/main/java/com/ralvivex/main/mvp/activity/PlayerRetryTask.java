/*
 * Logs an empty message through the activity and restarts its view pager. Any exception is caught
 * and logged rather than thrown from the task.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

final class PlayerRetryTask implements Runnable {
    final RecordResultListener holder;

    PlayerRetryTask(RecordResultListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            holder.activity.logMessage("");
            holder.activity.startViewPager();
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}
