/*
 * Confirm-button handler for StudyExitDialog: it closes the dialog and then calls the dialog's
 * onSure callback with true.
 */
package com.evtaza.hkclass.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ExitConfirmClickListener implements View.OnClickListener {
    final StudyExitDialog dialog;

    @Override
    public final void onClick(View it) {
        // The dialog is dismissed before the callback, so whatever the callback starts runs with
        // the dialog already closed.
        this.dialog.dismiss();
        Function1 onSure = this.dialog.getOnSure();
        boolean sure = true;
        onSure.invoke(sure);
    }

    ExitConfirmClickListener(StudyExitDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
