/*
 * Hides the group report screen's loading indicator and shows the given message as an error toast,
 * with a non-null substitute when the message is null.
 */
package com.ralvivex.main.mvp.activity;

final class GroupReportMessageRunnable implements Runnable {
    final UrlCollector holder;
    final String message;
    @Override
    public final void run() {
        holder.owner.activity.dismissLoading();
        holder.owner.activity.showErrorToast(message != null ? message : "");
    }
    GroupReportMessageRunnable(UrlCollector holder, String message) {
        this.holder = holder;
        this.message = message;
    }
}
