/*
 * Reports an exception on the group report screen, reached through the collector's owner: it hides
 * the loading indicator, shows the exception message as an error toast, and logs the exception.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

final class GroupReportErrorRunnable implements Runnable {
    final UrlCollector holder;
    final Exception exception;
    @Override
    public final void run() {
        holder.owner.activity.dismissLoading();
        GroupReportActivity groupReportActivity = holder.owner.activity;
        String message = exception.getMessage();
        // A message-less exception still gets a toast; null is replaced so showErrorToast never
        // receives null.
        if (message == null) {
            message = "";
        }
        groupReportActivity.showErrorToast(message);
        AppLog.logException("", exception.toString(), exception);
    }
    GroupReportErrorRunnable(UrlCollector holder, Exception exception) {
        this.holder = holder;
        this.exception = exception;
    }
}
