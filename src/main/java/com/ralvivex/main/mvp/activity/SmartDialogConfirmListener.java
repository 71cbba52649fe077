/*
 * Confirm handler for a dialog opened by the punch card option picker. On click it passes the
 * position captured at creation to the picker's activity as the chosen difficulty, then dismisses
 * the dialog.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog;

final class SmartDialogConfirmListener implements SmartDialog.OnClickListener {
    final PunchCardOptionPickListener owner;
    final int position;

    @Override
    public final void onClick(Dialog dialog) {
        // The selection is applied before dismissal, so the choice is recorded while the dialog is
        // still open.
        owner.activity.onDifficultySelected(position);
        dialog.dismiss();
    }

    SmartDialogConfirmListener(PunchCardOptionPickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
