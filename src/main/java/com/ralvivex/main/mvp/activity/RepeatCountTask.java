/*
 * Each run adds one to the activity's repeat count. When the count reaches exactly 2 it resets to
 * 0 and queries the share list with the callback's bean, so counting from 0, every second run
 * queries.
 */
package com.ralvivex.main.mvp.activity;

final class RepeatCountTask implements Runnable {
    final InsertRecordCallback5 task;

    public final void run() {
        task.activity.setRepeatCount(task.activity.getRepeatCount() + 1);
        if (task.activity.getRepeatCount() == 2) {
            task.activity.setRepeatCount(0);
            task.activity.queryShareList(true, task.bean, 2);
        }
    }

    RepeatCountTask(InsertRecordCallback5 task) {
        this.task = task;
    }
}
