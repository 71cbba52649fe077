/*
 * Reports a failed sound upload on the record screen, using the upload callback's sound tag and
 * position. If the exception has a message, it writes a detailed xlog line. It then shows a
 * negative toast and always logs the exception's text.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.utils.LogUtils;

final class SoundErrorRunnable implements Runnable {
    final RecordUploadCallback holder;
    final Exception exception;
    @Override
    public final void run() {
        if (exception.getMessage() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sound = ");
            stringBuilder.append(holder.soundTag);
            stringBuilder.append("");
            // Position is zero-based and shown plus one, so position 2 is logged as 3.
            stringBuilder.append(holder.position + 1);
            stringBuilder.append("失败,reason = ");
            stringBuilder.append(exception.getMessage());
            LogUtils.logToXlog(stringBuilder.toString());
        }
        RecordActivity recordActivity = holder.activity;
        // The message is read again with null replaced, so the toast still gets text when the
        // detailed log line was skipped.
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        RecordActivity.showNegativeToast2(recordActivity, message);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(exception.toString());
        LogUtils.logToXlog(stringBuilder.toString());
    }
    SoundErrorRunnable(RecordUploadCallback holder, Exception exception) {
        this.holder = holder;
        this.exception = exception;
    }
}
