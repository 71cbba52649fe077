/*
 * A click listener that only dismisses the Dialog handed to its constructor and ignores the
 * clicked view.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The Dialog is fixed at construction, so one listener belongs to exactly one dialog.
 */
final class PunchRuleConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    PunchRuleConfirmClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
