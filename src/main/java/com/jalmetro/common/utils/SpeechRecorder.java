package com.jalmetro.common.utils;

import android.content.Context;

import com.ralvivex.main.speech.record.AnswerRecorder;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;

/**
 * Records one spoken answer into the save path and reports to the evaluation listener, under the names the hk
 * pass screens call; the recording is AnswerRecorder's work (the bear screens' recorder), which this hands on to.
 */
public class SpeechRecorder {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;

    private final AnswerRecorder recorder = new AnswerRecorder();
    private String recordPath;

    public void initialize(Context context, ResultListener listener, AudioErrorCallback errorCallback) {
        recorder.init(context, listener, errorCallback);
    }

    public void setSavePath(String path) {
        recordPath = path;
        recorder.setSavePath(path);
    }

    public String getRecordPath() {
        return recordPath;
    }

    public int getState() {
        return recorder.isRecording() ? STATE_RECORDING : STATE_IDLE;
    }

    /** Starts recording the answer to refText into the save path. */
    public void startRecord(String refText) {
        if (recordPath == null) {
            return;
        }
        recorder.start(refText);
    }

    public void stopRecord() {
        recorder.stop();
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
        recorder.release();
    }
}
