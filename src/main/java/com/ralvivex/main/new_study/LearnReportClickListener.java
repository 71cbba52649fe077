/*
 * On click, dismisses the dialog and searches the application's resource list for the study report
 * page address. The first entry with group studyReport, name h5Href and non-empty content triggers
 * three steps in order: report submission, navigation to that content with the book id, and
 * finishTopThree.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ActivityStack;
import com.jalmetro.common.BuglyAppLike;

class LearnReportClickListener implements View.OnClickListener {

    final BookQuestionHelpActivity activity;

    final Dialog dialog;

    LearnReportClickListener(BookQuestionHelpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
            int size =  BuglyAppLike.getApplicationLike().appResoucesBeanList.size();
            for (int i = 0; i < size; i++) {
                // Null entries are skipped. A null or empty list, or a list with no match, leaves
                // only the dialog dismissed, and break stops after the first match so navigation
                // happens once.
                if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i) != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals("studyReport") && BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("h5Href") && !TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent())) {
                    activity.submitStudyReport();
                    Route.ToLearnReport(activity, BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent(), activity.bookId);
                    ActivityStack.finishTopThree();
                    break;
                }
            }
        }
    }
}
