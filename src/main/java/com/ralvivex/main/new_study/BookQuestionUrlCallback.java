/*
 * Counts finished feedback uploads and calls submitFeedBack once every entry in answerFeedBacks
 * has reported back, whether it succeeded or failed.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.upload.UploadCallback;

class BookQuestionUrlCallback implements UploadCallback {
    final BookQuestionHelpActivity activity;

    BookQuestionUrlCallback(BookQuestionHelpActivity bookQuestionHelpActivity) {
        this.activity = bookQuestionHelpActivity;
    }

    @Override
    public void getUrl(String str) {
        // The returned URL is not used; only the count matters. With three feedbacks, the third
        // callback of either kind triggers submission.
        this.activity.uploadCount++;
        if (this.activity.uploadCount == this.activity.answerFeedBacks.size()) {
            this.activity.submitFeedBack();
        }
    }

    @Override
    public void getUrlFail(String str) {
        // A failed upload counts the same as a successful one, so one bad upload does not hold
        // back the submission.
        this.activity.uploadCount++;
        if (this.activity.uploadCount == this.activity.answerFeedBacks.size()) {
            this.activity.submitFeedBack();
        }
    }
}
