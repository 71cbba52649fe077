/*
 * Runnable that plays the answer audio and then reveals the next button, letting the user advance
 * once the answer starts.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class BookQuestionShowNextRunnable implements Runnable {
  final BookQuestionActivity activity;

  BookQuestionShowNextRunnable(BookQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.playAnswer();
    activity.ivNext.setVisibility(View.VISIBLE);
  }
}
