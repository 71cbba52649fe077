/*
 * UI-thread action posted by CourseWareLoadTask that dismisses the activity's progress dialog,
 * doing nothing when the activity has none.
 */
package com.evtaza.hkclass.ui.study;

import android.app.ProgressDialog;

final class DismissDialogRunnable implements Runnable {
    final CourseWareLoadTask task;

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.task.activity.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    DismissDialogRunnable(CourseWareLoadTask courseWareLoadTask) {
        this.task = courseWareLoadTask;
    }
}
