/*
 * Dialog button handler for BookStudyActivity whose click only dismisses the dialog it is given
 * and does nothing else to the activity.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

class BookStudyDialogDismissListener implements SmartDialog2.OnClickListener {

    final BookStudyActivity activity;

    BookStudyDialogDismissListener(BookStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
