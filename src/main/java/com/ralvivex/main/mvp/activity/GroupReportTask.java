package com.ralvivex.main.mvp.activity;

final class GroupReportTask implements Runnable {
    final ReportResponseCallback task;

    public final void run() {
        GroupReportActivity.dismissLoading(task.activity);
        GroupReportActivity.showSuccessToast(task.activity, "");
    }

    GroupReportTask(ReportResponseCallback task) {
        this.task = task;
    }
}
