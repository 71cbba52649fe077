/*
 * Counts finished sends on NormalRecordActivity. When the count reaches 2, it resets to 0 and
 * queries the share list with true and 2.
 */
package com.ralvivex.main.mvp.activity;

final class RecordCountRunnable implements Runnable {
    final NormalRecordCallback listener;

    @Override
    public final void run() {
        NormalRecordActivity activity = this.listener.activity;
        // Example: the first run sets the count to 1 and stops. The second sets it to 2, resets it
        // and queries.
        activity.setSendCount(activity.getSendCount() + 1);
        if (this.listener.activity.getSendCount() == 2) {
            this.listener.activity.setSendCount(0);
            this.listener.activity.queryShareList(true, 2);
        }
    }

    RecordCountRunnable(NormalRecordCallback callback) {
        this.listener = callback;
    }
}
