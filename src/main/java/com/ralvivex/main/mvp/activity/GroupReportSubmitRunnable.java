/*
 * Runs after a report is submitted: it hides the loading indicator, shows a submitted toast, then
 * finishes the activity held by the ReportResponseCallback.
 */
package com.ralvivex.main.mvp.activity;

final class GroupReportSubmitRunnable implements Runnable {
    final ReportResponseCallback owner;

    GroupReportSubmitRunnable(ReportResponseCallback xh) {
        this.owner = xh;
    }

    @Override
    public final void run() {
        this.owner.activity.dismissLoading();
        this.owner.activity.showSuccessToast("提交成功");
        this.owner.activity.finish();
    }
}
