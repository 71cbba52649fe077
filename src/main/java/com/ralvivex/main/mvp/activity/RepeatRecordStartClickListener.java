/*
 * Start-record click handler for the repeat record screen that acts only while the completion flag
 * is clear. It sets the flag, enters recording state, stops the preview and seeks playback. It
 * then resumes a paused recording, or else starts a new one.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RepeatRecordStartClickListener implements View.OnClickListener {
    final RepeatRecordActivity.RecordController owner;

    @Override
    public final void onClick(View view) {
        if (!RepeatRecordActivity.isRecordComplete(this.owner.activity)) {
            // Setting the flag first makes further taps no-ops. A nonzero result from startRecord
            // clears it so a later tap can retry, but the recording state and seek already applied
            // are left as they are.
            RepeatRecordActivity.setRecordComplete(this.owner.activity, true);
            this.owner.activity.setRecordingState(true);
            this.owner.activity.stopPreview();
            this.owner.activity.seekPlayback(0L, this.owner.activity.getMaxDuration());
            if (this.owner.activity.isPaused()) {
                this.owner.activity.resumeRecording();
                this.owner.activity.seekPlayback(0L, this.owner.activity.getClipDuration());
            } else if (this.owner.activity.startRecord(this.owner.activity.getDefaultOutputPath()) != 0) {
                RepeatRecordActivity.setRecordComplete(this.owner.activity, false);
            }
        }
    }

    RepeatRecordStartClickListener(RepeatRecordActivity.RecordController recordStartHandler) {
        this.owner = recordStartHandler;
    }
}
