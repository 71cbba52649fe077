/*
 * Dismisses the dialog given at construction whenever the attached view is clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
