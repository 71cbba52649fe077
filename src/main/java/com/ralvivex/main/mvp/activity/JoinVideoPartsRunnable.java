/*
 * Runnable that calls joinVideoParts on the activity reached through the record listener's owner,
 * wrapping that call as a Runnable.
 */
package com.ralvivex.main.mvp.activity;

final class JoinVideoPartsRunnable implements Runnable {
    final RepeatRecordListener2 recordListener;

    @Override
    public final void run() {
        this.recordListener.owner.activity.joinVideoParts();
    }

    JoinVideoPartsRunnable(RepeatRecordListener2 repeatRecordListener2) {
        this.recordListener = repeatRecordListener2;
    }
}
