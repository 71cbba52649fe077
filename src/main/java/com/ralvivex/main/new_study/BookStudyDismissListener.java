/*
 * Closes the clicked dialog and changes nothing on the book study screen.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

/** 书籍学习-关闭弹窗处理 */
class BookStudyDismissListener implements SmartDialog2.OnClickListener {

    private final BookStudyActivity activity;

    BookStudyDismissListener(BookStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
