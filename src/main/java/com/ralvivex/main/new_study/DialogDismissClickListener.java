/*
 * Dismisses the given dialog and then calls ActivityStack.finishTopThree, so the dialog is gone
 * before the screens behind it are finished.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.utils.ActivityStack;

class DialogDismissClickListener implements View.OnClickListener {

    final BookQuestionHelpActivity activity;

    final Dialog dialog;

    DialogDismissClickListener(BookQuestionHelpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ActivityStack.finishTopThree();
    }
}
