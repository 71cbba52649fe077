/*
 * Runnable that turns off the third loading indicator on the repeat preview screen and then shows
 * its message if one was given.
 */
package com.ralvivex.main.mvp.activity;

final class RepeatPreviewRunnable implements Runnable {

    final RepeatPreviewActivity activity;
    final String message;

    RepeatPreviewRunnable(RepeatPreviewActivity repeatPreviewActivity, String str) {
        this.activity = repeatPreviewActivity;
        this.message = str;
    }

    @Override
    public final void run() {
        this.activity.showLoading3(false);
        CharSequence charSequence = this.message;
        // Example: null or "" gives true, so nothing is shown; "saved" gives false.
        Boolean valueOf = Boolean.valueOf(charSequence == null || charSequence.length() == 0);
        // XOR with true negates the emptiness flag, so the message shows only when it has text.
        if (valueOf.booleanValue() ^ true) {
            RepeatPreviewActivity.showMessage(this.activity, this.message);
        }
    }
}
