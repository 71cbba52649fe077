/*
 * Resets the recorder state first. Then it shows a toast saying the recording lasted under one
 * second and must be recorded again.
 */
package com.ralvivex.main.mvp.activity;

final class NormalRecordTooShortRunnable implements Runnable {
    final RecordResultListener2 holder;

    NormalRecordTooShortRunnable(RecordResultListener2 recordResultListener2) {
        this.holder = recordResultListener2;
    }

    @Override
    public final void run() {
        NormalRecordActivity.resetRecording(this.holder.activity);
        NormalRecordActivity.showNegativeToast(this.holder.activity, "录音时间小于1秒,请重新录音");
    }
}
