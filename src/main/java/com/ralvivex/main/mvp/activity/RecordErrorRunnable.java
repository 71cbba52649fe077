/*
 * Reports an exception on the record screen as a negative toast with its message, or a non-null
 * substitute when it has none, then logs the exception's text.
 */
package com.ralvivex.main.mvp.activity;

final class RecordErrorRunnable implements Runnable {
    final RecordActivity activity;
    final Exception exception;
    @Override
    public final void run() {
        String str = exception.getMessage();
        RecordActivity.showNegativeToast2(activity, str != null ? str : "");
        activity.logMessage(exception.toString());
    }
    RecordErrorRunnable(RecordActivity activity, Exception exception) {
        this.activity = activity;
        this.exception = exception;
    }
}
