/*
 * Runnable that, when run, starts recording through the RepeatRecordActivity's record controller;
 * it holds only that activity.
 */
package com.ralvivex.main.mvp.activity;

final class RepeatRecordDelayedTask implements Runnable {
    final RepeatRecordActivity activity;

    RepeatRecordDelayedTask(RepeatRecordActivity repeatRecordActivity) {
        this.activity = repeatRecordActivity;
    }

    @Override
    public final void run() {
        this.activity.getRecordController().startRecording();
    }
}
