/*
 * Finishes the preview activity when the dialog's button is clicked. The dialog passed in is not
 * used or dismissed here.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

class BookPreviewDialogCloseListener implements SmartDialog2.OnClickListener {
    final BookPreviewActivity activity;

    BookPreviewDialogCloseListener(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        activity.finish();
    }

}
