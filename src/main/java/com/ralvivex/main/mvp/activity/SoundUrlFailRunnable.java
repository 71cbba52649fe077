/*
 * Handles a failed fetch of a sound's URL on the record screen. It stops the loading animation,
 * logs the sound tag, one-based position and reason to the xlog when a reason exists, and shows a
 * negative toast.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.utils.LogUtils;

final class SoundUrlFailRunnable implements Runnable {
    final RecordUploadCallback holder;
    final String message;
    @Override
    public final void run() {
        holder.activity.setLoadAnimation(false);
        if (message != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sound = ");
            stringBuilder.append(holder.soundTag);
            stringBuilder.append("");
            // Position 0 is logged as 1, matching the upload failure log.
            stringBuilder.append(holder.position + 1);
            stringBuilder.append("getUrlFail,reason = ");
            stringBuilder.append(message);
            LogUtils.logToXlog(stringBuilder.toString());
        }
        RecordActivity recordActivity = holder.activity;
        // The local copy shadows the field, so a null reason skips the log line but still yields a
        // non-null toast text.
        String message = this.message;
        if (message == null) {
            message = "";
        }
        RecordActivity.showNegativeToast2(recordActivity, message);
    }
    SoundUrlFailRunnable(RecordUploadCallback holder, String message) {
        this.holder = holder;
        this.message = message;
    }
}
