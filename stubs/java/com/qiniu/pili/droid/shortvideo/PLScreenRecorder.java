// Stand-in: Qiniu PLDroid short video's screen recorder (vendor SDK with a native encoder, not served). It asks for
// screen capture through the platform's MediaProjection screen (request code 2008), as the SDK does; an allowed
// capture makes it ready. A recording runs by the platform clock, and stopping it writes the record file (a
// StandInMp4 of the recorded length: no encoder runs here, so it holds no picture).
package com.qiniu.pili.droid.shortvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.SystemClock;

import com.tencent.ugc.StandInMp4;

import java.io.IOException;

public class PLScreenRecorder {
    public static final int REQUEST_CODE = 2008;

    private final Activity activity;
    private PLScreenRecordStateListener listener;
    private String recordFile;
    private boolean prepared;
    private boolean ready;
    private long startedAt = -1;

    public PLScreenRecorder(Activity activity) {
        this.activity = activity;
    }

    public void setRecordStateListener(PLScreenRecordStateListener listener) {
        this.listener = listener;
    }

    public boolean prepare(PLScreenRecorderSetting videoSetting, PLMicrophoneSetting microphoneSetting) {
        prepared = videoSetting != null && videoSetting.recordFile != null;
        recordFile = prepared ? videoSetting.recordFile : null;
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
        ready = prepared;
        if (listener != null && ready) {
            listener.onReady();
        }
        return ready;
    }

    public void start() {
        if (ready && startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
            if (listener != null) {
                listener.onRecordStarted();
            }
        }
    }

    public boolean isRecording() {
        return startedAt >= 0;
    }

    public void stop() {
        if (startedAt >= 0) {
            long length = SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
            try {
                StandInMp4.write(recordFile, length);
            } catch (IOException e) {
                if (listener != null) {
                    listener.onError(-1);
                }
                return;
            }
            if (listener != null) {
                listener.onRecordStopped();
            }
        }
        ready = false;
    }
}
