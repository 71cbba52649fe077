/*
 * Runs the activity's insertPunch. Any exception is logged through AppLog instead of being passed
 * up to the thread that runs this task.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

final class SafeExecRunnable implements Runnable {
    final RecordResultListener2 holder;

    SafeExecRunnable(RecordResultListener2 recordResultListener2) {
        this.holder = recordResultListener2;
    }

    @Override
    public final void run() {
        try {
            this.holder.activity.insertPunch();
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}
