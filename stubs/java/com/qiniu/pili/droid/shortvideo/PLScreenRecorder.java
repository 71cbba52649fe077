// Stand-in: Qiniu PLDroid short video's screen recorder (vendor SDK with a native encoder, not served). It asks for
// screen capture through the platform's MediaProjection screen (request code 2008), as the SDK does; with no
// encoder here, an allowed capture reports an error instead of recording.
package com.qiniu.pili.droid.shortvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

public class PLScreenRecorder {
    public static final int REQUEST_CODE = 2008;

    private final Activity activity;
    private PLScreenRecordStateListener listener;
    private boolean prepared;
    private boolean recording;

    public PLScreenRecorder(Activity activity) {
        this.activity = activity;
    }

    public void setRecordStateListener(PLScreenRecordStateListener listener) {
        this.listener = listener;
    }

    public boolean prepare(PLScreenRecorderSetting videoSetting, PLMicrophoneSetting microphoneSetting) {
        prepared = videoSetting != null && videoSetting.recordFile != null;
        return prepared;
    }

    public boolean requestScreenRecord() {
        if (!prepared) {
            return false;
        }
        MediaProjectionManager manager =
                (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            return false;
        }
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
        return true;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        if (listener != null) {
            listener.onReady();
            listener.onError(-1);
        }
        return false;
    }

    public void start() {
        recording = prepared;
    }

    public boolean isRecording() {
        return recording;
    }

    public void stop() {
        if (listener != null && prepared) {
            listener.onRecordStopped();
        }
        prepared = false;
        recording = false;
    }
}
