/*
 * Audio-error callback for the read-aloud screen; it keeps the SvipAloudReadActivity it was built
 * with and receives an integer error code.
 */
package com.ralvivex.main.new_study;

import com.xs.impl.AudioErrorCallback;

class SvipAloudAudioErrorListener implements AudioErrorCallback {
    final SvipAloudReadActivity svipAloudActivity;

    SvipAloudAudioErrorListener(SvipAloudReadActivity activity) {
        svipAloudActivity = activity;
    }

    @Override
    public void onAudioError(int error) {

    }
}
