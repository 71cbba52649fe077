package com.jalmetro.common.utils;

import android.content.Context;
import android.media.MediaRecorder;

import com.constraint.ResultBody;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;

import java.io.File;

/**
 * Records one spoken answer into the save path and reports to the evaluation listener. Scoring is the
 * voice evaluation SDK's work, which is a stand-in here (README: stubs/): no score is reported, the
 * recording ends with code 0.
 */
public class SpeechRecorder {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int ERROR_RECORD = 1;

    private ResultListener listener;
    private AudioErrorCallback errorCallback;
    private MediaRecorder mediaRecorder;
    private String recordPath;
    private int state = STATE_IDLE;

    public void initialize(Context context, ResultListener listener, AudioErrorCallback errorCallback) {
        this.listener = listener;
        this.errorCallback = errorCallback;
    }

    public void setSavePath(String path) {
        recordPath = path;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public int getState() {
        return state;
    }

    /** Starts recording the answer to refText into the save path. */
    public void startRecord(String refText) {
        if (recordPath == null) {
            return;
        }
        File parent = new File(recordPath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            mediaRecorder.setOutputFile(recordPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            mediaRecorder = null;
            if (errorCallback != null) {
                errorCallback.onAudioError(ERROR_RECORD);
            }
            return;
        }
        state = STATE_RECORDING;
        if (listener != null) {
            listener.onBegin();
            listener.onReady();
        }
    }

    public void stopRecord() {
        if (state != STATE_RECORDING) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            if (errorCallback != null) {
                errorCallback.onAudioError(ERROR_RECORD);
            }
        }
        mediaRecorder.release();
        mediaRecorder = null;
        state = STATE_IDLE;
        if (listener != null) {
            listener.onRecordStop();
            listener.onEnd(new ResultBody(0, null));
        }
    }

    /** Silence before or after speaking ends the recording. */
    public void handleVadTimeOut() {
        stopRecord();
    }

    /** The longest answer was reached. */
    public void handleRecordLengthOut() {
        stopRecord();
    }

    public void release() {
        stopRecord();
        listener = null;
        errorCallback = null;
    }
}
