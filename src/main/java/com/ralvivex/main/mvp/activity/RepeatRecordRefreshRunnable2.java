/*
 * Runnable that asks the repeat record activity, reached through its record controller, to join
 * the recorded video parts when it runs.
 */
package com.ralvivex.main.mvp.activity;

final class RepeatRecordRefreshRunnable2 implements Runnable {
    final RepeatRecordActivity.RecordController owner;

    @Override
    public final void run() {
        this.owner.activity.joinVideoParts();
    }

    RepeatRecordRefreshRunnable2(RepeatRecordActivity.RecordController recordController) {
        this.owner = recordController;
    }
}
