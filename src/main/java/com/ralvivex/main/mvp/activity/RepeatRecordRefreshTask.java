/*
 * Runs the work controller's initData on whatever thread executes this task, then posts
 * RepeatRecordRefreshRunnable to the UI thread so the refresh follows the loaded data.
 */
package com.ralvivex.main.mvp.activity;

/**
 * 功能：执行任务后切回UI线程
 */
final class RepeatRecordRefreshTask implements Runnable {
    final RepeatRecordActivity activity;

    @Override
    public final void run() {
        activity.getWorkController().initData();
        activity.runOnUiThread(new RepeatRecordRefreshRunnable(this));
    }

    RepeatRecordRefreshTask(RepeatRecordActivity activity) {
        this.activity = activity;
    }
}
