/*
 * Record-button handler for EveryDayLessonRecordActivity: once the recorded parts reach the
 * activity's minimum duration, a tap stops recording; below that minimum, a tap starts recording
 * if it is not already running.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.tencent.ugc.TXUGCPartsManager;
import com.tencent.ugc.TXUGCRecord;

final class RecordButtonClickListener implements View.OnClickListener {
    final EveryDayLessonRecordActivity activity;

    @Override
    public final void onClick(final View view) {
        final TXUGCRecord record = activity.getRecord();
        TXUGCPartsManager partsManager;
        int duration = 0;
        // A missing recorder or parts manager leaves duration at 0, so the tap goes to the start
        // branch unless getMinDuration() is 0 or less.
        if (record != null && (partsManager = record.getPartsManager()) != null) {
            duration = partsManager.getDuration();
        }
        if (duration >= activity.getMinDuration()) {
            activity.stopRecord();
            return;
        }
        // The flag is set only after startRecording() returns, and a tap while already recording
        // below the minimum does nothing.
        if (!activity.isRecording()) {
            activity.startRecording();
            activity.setRecording(true);
        }
    }

    RecordButtonClickListener(final EveryDayLessonRecordActivity activity) {
        this.activity = activity;
    }
}
