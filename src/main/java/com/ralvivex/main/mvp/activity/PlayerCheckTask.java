/*
 * Shows the recorded state on the activity, then shows score feedback unless the retry count
 * equals exactly 3. Any exception is logged rather than thrown out of the runnable.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

final class PlayerCheckTask implements Runnable {
    final RecordResultListener holder;

    PlayerCheckTask(RecordResultListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            holder.activity.showRecordedState();
            if (holder.activity.getRetryCount() != 3) {
                holder.activity.showScoreFeedback();
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}
