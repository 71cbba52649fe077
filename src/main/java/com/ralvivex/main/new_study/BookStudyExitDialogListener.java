/*
 * Only dismisses the clicked dialog; the book study screen is neither closed nor changed by this
 * click.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

/** 关闭弹窗 */
class BookStudyExitDialogListener implements SmartDialog2.OnClickListener {

    private final BookStudyActivity activity;

    BookStudyExitDialogListener(BookStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
