package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.view.ClosePublishDialog;

/**
 * Close handler for the repeat record screen.
 */
final class RepeatRecordCloseListener implements View.OnClickListener {

    final RepeatRecordActivity activity;

    RepeatRecordCloseListener(RepeatRecordActivity repeatRecordActivity) {
        this.activity = repeatRecordActivity;
    }

    /**
     * The close/publish dialog appears only when parts were recorded. Otherwise the click
     * closes the screen.
     */
    @Override
    public final void onClick(View view) {
        if (this.activity.hasRecordedParts()) {
            new ClosePublishDialog(this.activity, new RepeatRecordFinishListener(this), new CompleteClickListener(this.activity)).fullSceen(0).show();
        } else {
            this.activity.finish();
        }
    }
}
