/*
 * Stops the question screen's answer recorder when run, and does nothing if no recorder has been
 * assigned yet.
 */
package com.ralvivex.main.new_study;

class BookQuestionStopRunnable implements Runnable {
    final BookQuestionActivity activity;

    BookQuestionStopRunnable(BookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (activity.answerRecorder != null) {
                activity.answerRecorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
