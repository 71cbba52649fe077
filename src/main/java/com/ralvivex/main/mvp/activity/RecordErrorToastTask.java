/*
 * Runnable that reports a recording error code. It chooses the text, clears the holder's recording
 * flag, then shows the text as a long toast and through the holder's error display.
 */
package com.ralvivex.main.mvp.activity;

final class RecordErrorToastTask implements Runnable {
    final CourseASKActivity.CourseASKHolder listener;
    final int code;

    public final void run() {
        String toast;
        // Code 5 gets a fixed message saying the microphone cannot be used. Code 8 has its own
        // text. Any other code gets text built from the number.
        switch (code) {
            case 5: {
                toast = "麦克风无法使用";
                break;
            }
            case 8: {
                toast = "";
                break;
            }
            default:
                toast = "" + code + "";
        }
        listener.setRecording(false);
        com.blankj.utilcode.util.ToastUtils.showLong(toast);
        listener.showError(toast);
    }

    RecordErrorToastTask(CourseASKActivity.CourseASKHolder listener, int code) {
        this.listener = listener;
        this.code = code;
    }
}
