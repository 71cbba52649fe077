/*
 * Runnable that calls getBookPageCount2 on the activity held by the given RecordEventListener.
 */
package com.ralvivex.main.mvp.activity;

final class ForwardRunTask implements Runnable {
    final RecordEventListener task;

    public final void run() {
        this.task.activity.getBookPageCount2();
    }

    ForwardRunTask(RecordEventListener task) {
        this.task = task;
    }
}
