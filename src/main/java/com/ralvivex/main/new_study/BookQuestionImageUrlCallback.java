/*
 * Counts finished image uploads for BookQuestionActivity and submits the evaluation once the count
 * equals feedBacks.size(). Success and failure both count, so one failed upload does not hold back
 * submission.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.upload.UploadCallback;

class BookQuestionImageUrlCallback implements UploadCallback {
  final BookQuestionActivity activity;

  BookQuestionImageUrlCallback(BookQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void getUrl(String url) {
    activity.uploadCount++;
    if (activity.uploadCount ==activity.feedBacks.size()) {
      activity.submitEvaluation();
    }
  }

  @Override
  public void getUrlFail(String error) {
    activity.uploadCount++;
    if (activity.uploadCount ==activity.feedBacks.size()) {
      activity.submitEvaluation();
    }
  }
}
