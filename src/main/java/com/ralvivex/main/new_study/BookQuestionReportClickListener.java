/*
 * Click handler for the report button of the book-question dialog. It dismisses the dialog, then
 * scans the application-wide appResoucesBeanList for the first entry whose group is "studyReport",
 * whose name is "h5Href" and whose content is non-empty. On a match it calls the activity's
 * requestStudyReport, routes to the learn-report page with that content and the activity's bookId,
 * then calls ActivityStack.finishTopTwo. With a null or empty list, or no match, only the
 * dismissal happens.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ActivityStack;
import com.jalmetro.common.BuglyAppLike;

class BookQuestionReportClickListener implements View.OnClickListener {
    final BookQuestionActivity activity;
    final Dialog dialog;

    BookQuestionReportClickListener(BookQuestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null &&
                BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
            int size1 = BuglyAppLike.getApplicationLike().appResoucesBeanList.size();
            for (int i = 0; i < size1; i++) {
                if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i) != null
                        && BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals("studyReport")
                        && BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("h5Href")
                        && !TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i)
                        .getContent())
                ) {
                    activity.requestStudyReport();
                    Route.ToLearnReport(activity,
                            BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent(), activity.bookId);
                    ActivityStack.finishTopTwo();
                    // Setting i to size1 ends the loop after the first match, so the report page
                    // is opened at most once per click.
                    i = size1;
                }
            }
        }

    }
}
