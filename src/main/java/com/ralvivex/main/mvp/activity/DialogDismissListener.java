/*
 * Click listener that dismisses the dialog it was built with, whichever view it is attached to.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
