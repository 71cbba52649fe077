/*
 * Dismisses the clicked dialog and nothing more, leaving the book study screen and its progress as
 * they were.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

/** 书籍学习-关闭弹窗处理 */
class BookStudyNoticeDialogListener implements SmartDialog2.OnClickListener {

    private final BookStudyActivity activity;

    BookStudyNoticeDialogListener(BookStudyActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
