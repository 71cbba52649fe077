/*
 * Stops the help screen's voice recorder when run and skips a null recorder; any exception from
 * stop is printed rather than thrown, so the thread running this is not interrupted.
 */
package com.ralvivex.main.new_study;

class BookQuestionReleaseRunnable implements Runnable {
    final BookQuestionHelpActivity activity;

    BookQuestionReleaseRunnable(BookQuestionHelpActivity bookQuestionHelpActivity) {
        this.activity = bookQuestionHelpActivity;
    }

    @Override
    public void run() {
        try {
            if (this.activity.voiceRecorder != null) {
                this.activity.voiceRecorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
