/*
 * On click, plays the recording at index praiseCount in the activity's recordPaths. The click is
 * ignored when that index is past the end of the list or the stored path is empty.
 */
package com.ralvivex.main.new_study;

import android.text.TextUtils;
import android.view.View;

class WordStudyClickListener implements View.OnClickListener {
  final WordStudyActivity activity;

  WordStudyClickListener(WordStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.recordPaths.size() > activity.praiseCount && !TextUtils.isEmpty(activity.recordPaths.get(activity.praiseCount))) {
      activity.playRecording(activity.recordPaths.get(activity.praiseCount));
    }
  }
}
