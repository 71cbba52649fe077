/*
 * Counts steps on the host's RecordActivity and uploads the insert record on every second run.
 * From 0, the first run sets 1; the second reaches 2, resets to 0, and uploads.
 */
package com.ralvivex.main.mvp.activity;

final class RecordStepRunnable implements Runnable {
    final InsertRecordCallback host;

    @Override
    public final void run() {
        RecordActivity activity = this.host.activity;
        activity.setUnitCount(activity.getUnitCount() + 1);
        if (this.host.activity.getUnitCount() == 2) {
            this.host.activity.setUnitCount(0);
            this.host.activity.uploadInsertRecord(true, this.host.bean, 2);
        }

    }

    RecordStepRunnable(InsertRecordCallback host) {
        this.host = host;
    }
}
