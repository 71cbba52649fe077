/*
 * Receives audio error codes for the SVIP follow-read screen and ignores them, because
 * onAudioError has an empty body.
 */
package com.ralvivex.main.new_study;

import com.xs.impl.AudioErrorCallback;

class SvipAudioErrorListener implements AudioErrorCallback {
    final SvipFollowReadActivity activity;

    SvipAudioErrorListener(SvipFollowReadActivity a) {
        activity = a;
    }

    @Override
    public void onAudioError(int errorCode) {
    }
}
