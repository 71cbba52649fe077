/*
 * Delete button of the repeat recording. When the controller's current part is at least 1, it
 * shows a no-title dialog with a RepeatRecordRetryListener that holds this listener. At part 0
 * nothing is shown.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.view.NoTitleDialog;

final class RepeatRecordDeleteClickListener implements View.OnClickListener {
    final RepeatRecordActivity.RecordController owner;

    @Override
    public final void onClick(View view) {
        if (this.owner.getCurrentPart() - 1 >= 0) {
            new NoTitleDialog(this.owner.activity, new RepeatRecordRetryListener(this)).show();
        }
    }

    RepeatRecordDeleteClickListener(RepeatRecordActivity.RecordController recordController) {
        this.owner = recordController;
    }
}
