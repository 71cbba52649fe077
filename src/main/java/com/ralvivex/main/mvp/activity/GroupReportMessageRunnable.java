package com.ralvivex.main.mvp.activity;

final class GroupReportMessageRunnable implements Runnable {
    final UrlCollector holder;
    final String message;
    @Override
    public final void run() {
        GroupReportActivity.dismissLoading(holder.owner.activity);
        GroupReportActivity groupReportActivity = holder.owner.activity;
        GroupReportActivity.showErrorToast(groupReportActivity, message != null ? message : "");
    }
    GroupReportMessageRunnable(UrlCollector holder, String message) {
        this.holder = holder;
        this.message = message;
    }
}
