/*
 * Runnable for a report response that dismisses the activity's loading indicator before showing a
 * success toast.
 */
package com.ralvivex.main.mvp.activity;

final class GroupReportTask implements Runnable {
    final ReportResponseCallback task;

    public final void run() {
        task.activity.dismissLoading();
        task.activity.showSuccessToast("");
    }

    GroupReportTask(ReportResponseCallback task) {
        this.task = task;
    }
}
