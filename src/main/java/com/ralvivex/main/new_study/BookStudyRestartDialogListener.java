/*
 * On confirming, closes the dialog first and then asks the book study screen to reset its study
 * report.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

/** 弹窗确认后重置学习报告 */
class BookStudyRestartDialogListener implements SmartDialog2.OnClickListener {

    private final BookStudyActivity activity;

    BookStudyRestartDialogListener(BookStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        activity.resetStudyReport();
    }
}
