/*
 * Receives audio error codes for the book question help screen and ignores them, because
 * onAudioError has an empty body.
 */
package com.ralvivex.main.new_study;

import com.xs.impl.AudioErrorCallback;

class BookQuestionHelpAudioErrorListener implements AudioErrorCallback {
    final BookQuestionHelpActivity activity;

    BookQuestionHelpAudioErrorListener(BookQuestionHelpActivity a) {
        activity = a;
    }

    @Override
    public void onAudioError(int errorCode) {
    }
}
