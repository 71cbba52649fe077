/*
 * Click handler for a dialog on the book-question screen: it dismisses the dialog, then calls
 * ActivityStack.finishTopTwo.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.utils.ActivityStack;

class BookQuestionDismissListener implements View.OnClickListener {
    final BookQuestionActivity activity;
    final Dialog dialog;

    BookQuestionDismissListener(BookQuestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the stack call so it is not left showing on an activity
        // that is being closed.
        dialog.dismiss();
        ActivityStack.finishTopTwo();
    }
}
