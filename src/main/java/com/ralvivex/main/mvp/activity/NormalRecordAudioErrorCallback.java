/*
 * Audio error callback for the normal record screen that only logs the error code under the
 * activity's log tag.
 */
package com.ralvivex.main.mvp.activity;

import com.xs.impl.AudioErrorCallback;
import com.jalmetro.common.log.AppLog;

final class NormalRecordAudioErrorCallback implements AudioErrorCallback {

    final NormalRecordActivity activity;

    NormalRecordAudioErrorCallback(NormalRecordActivity normalRecordActivity) {
        this.activity = normalRecordActivity;
    }

    @Override
    public final void onAudioError(int i) {
        // Example: code 3 logs "AudioErrorCallback (3)"; nothing else is done with the error.
        AppLog.log(this.activity.getLogTag(), "AudioErrorCallback (" + i + ')');
    }
}
