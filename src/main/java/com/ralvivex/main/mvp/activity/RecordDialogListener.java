/*
 * Dialog button handler that sets the record activity's retry count to 2 and then dismisses the
 * dialog.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

final class RecordDialogListener implements SmartDialog2.OnClickListener {
    final RecordActivity activity;

    RecordDialogListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onClick(Dialog dialog) {
        this.activity.setRetryCount(2);
        dialog.dismiss();
    }
}
