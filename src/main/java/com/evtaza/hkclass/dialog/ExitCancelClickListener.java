/*
 * Cancel-button handler for StudyExitDialog: it closes the dialog and then calls the dialog's
 * onSure callback with false.
 */
package com.evtaza.hkclass.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ExitCancelClickListener implements View.OnClickListener {
    final StudyExitDialog dialog;

    @Override
    public final void onClick(View it) {
        // The dialog is dismissed before the callback runs, so the callback always sees it already
        // closed.
        this.dialog.dismiss();
        Function1 onSure = this.dialog.getOnSure();
        boolean sure = false;
        onSure.invoke(sure);
    }

    ExitCancelClickListener(StudyExitDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
