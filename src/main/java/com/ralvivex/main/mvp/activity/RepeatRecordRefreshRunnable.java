package com.ralvivex.main.mvp.activity;

/**
 * Back on the UI thread after the samples were prepared: the first sample plays.
 */
final class RepeatRecordRefreshRunnable implements Runnable {
    final RepeatRecordRefreshTask task;

    RepeatRecordRefreshRunnable(RepeatRecordRefreshTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.getWorkController().playSample(0);
    }
}
