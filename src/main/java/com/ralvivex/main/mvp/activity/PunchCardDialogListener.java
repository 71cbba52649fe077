/*
 * Confirm handler for a dialog raised by PunchCardClickListener. It dismisses the dialog, logs the
 * choice, then asks PunchCardActivity to change to another book.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog;

final class PunchCardDialogListener implements SmartDialog.OnClickListener {
    final PunchCardClickListener owner;

    PunchCardDialogListener(PunchCardClickListener punchCardClickListener) {
        this.owner = punchCardClickListener;
    }

    @Override
    public final void onClick(Dialog dialog) {
        dialog.dismiss();
        this.owner.activity.logPunch("PunchCardActivity: 已完成看绘本换一本");
        PunchCardActivity.accessChangeAnother(this.owner.activity);
    }
}
