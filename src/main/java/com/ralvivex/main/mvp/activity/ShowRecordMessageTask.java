/*
 * Runnable that shows a recording result error as a negative toast on the record activity.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

final class ShowRecordMessageTask implements Runnable {
    final RecordResultListener holder;
    final Integer errorCode;
    final String message;

    public final void run() {
        try {
            Integer errorCode = this.errorCode;
            // Code 40092 shows a fixed "recording too long" message and returns; a null code falls
            // through to the generic text.
            if (errorCode != null && errorCode.intValue() == 40092) {
                RecordActivity.showNegativeToast2(this.holder.activity, "录音时间太长");
                return;
            }
            // The generic text is "(code): message", for example "(500): busy"; a null value
            // prints as null.
            RecordActivity.showNegativeToast2(this.holder.activity, "(" + this.errorCode + "): " + this.message);
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    ShowRecordMessageTask(RecordResultListener holder, Integer errorCode, String message) {
        this.holder = holder;
        this.errorCode = errorCode;
        this.message = message;
    }
}
