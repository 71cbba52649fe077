package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog;

/**
 * Dialog button for the group report screen: cancels the dialog it was clicked in, then finishes
 * the report activity.
 */
final class ReportDialogCloseListener implements SmartDialog.OnClickListener {
    final GroupReportActivity activity;

    ReportDialogCloseListener(GroupReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Dialog it) {
        it.cancel();
        activity.finish();
    }
}
