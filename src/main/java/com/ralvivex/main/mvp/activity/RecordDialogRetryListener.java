/*
 * Dialog button handler that dismisses the dialog, sets the retry count back to 0 and marks the
 * recording as passed.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

final class RecordDialogRetryListener implements SmartDialog2.OnClickListener {
    final RecordActivity activity;

    RecordDialogRetryListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onClick(Dialog dialog) {
        dialog.dismiss();
        this.activity.setRetryCount(0);
        this.activity.setPassed(true);
        // The scroll state follows the passed flag that was just set, so paging is unlocked at
        // this point.
        this.activity.setPageScrollable(this.activity.isPassed());
    }
}
