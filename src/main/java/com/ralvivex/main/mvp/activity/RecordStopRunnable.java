/*
 * Delayed stop for a recording: when run, it acts only if the activity's current score still
 * equals the id it was created with.
 */
package com.ralvivex.main.mvp.activity;

final class RecordStopRunnable implements Runnable {
    final RecordClickListener owner;
    final int expectedId;

    @Override
    public final void run() {
        if (this.expectedId == RecordActivity.getCurrentScore(this.owner.activity)) {
            this.owner.activity.setLoading(false);
            if (RecordActivity.getVoiceRecorder(this.owner.activity) != null) {
                RecordActivity.getVoiceRecorder(this.owner.activity).stop();
            }
            // After this reset, a second runnable carrying the same nonzero id no longer matches
            // and does nothing.
            RecordActivity.setCurrentScore(this.owner.activity, 0);
        }
    }

    RecordStopRunnable(RecordClickListener recordClickListener, int i) {
        this.owner = recordClickListener;
        this.expectedId = i;
    }
}
