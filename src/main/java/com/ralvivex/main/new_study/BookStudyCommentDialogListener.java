/*
 * On confirming, closes the dialog and opens the book comment screen with the book id, the first
 * study step's id, the cover and the study type. At least one study step must exist.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.view.dialog.SmartDialog2;

/** 弹窗确认后跳转书籍点评页 */
class BookStudyCommentDialogListener implements SmartDialog2.OnClickListener {

    private final BookStudyActivity activity;

    BookStudyCommentDialogListener(BookStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        Route.ToBookCommentActivity(activity, activity.bookId, activity.studyInfo.getBookStudyStep().get(0).getId(), activity.studyInfo.getCover(), activity.studyType);
    }
}
