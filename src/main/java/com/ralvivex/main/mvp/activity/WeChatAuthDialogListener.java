/*
 * Confirm-button handler for a SmartDialog: it dismisses the dialog, then calls
 * removeSelectedMembers on the activity held by the GroupRemoveMemberClickListener given at
 * construction.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog;

final class WeChatAuthDialogListener implements SmartDialog.OnClickListener {
    final GroupRemoveMemberClickListener host;

    @Override
    public final void onClick(final Dialog dialog) {
        dialog.dismiss();
        host.activity.removeSelectedMembers();
    }

    WeChatAuthDialogListener(final GroupRemoveMemberClickListener host) {
        this.host = host;
    }
}
