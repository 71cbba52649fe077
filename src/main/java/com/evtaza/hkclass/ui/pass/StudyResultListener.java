/*
 * Receives recording and scoring events and routes them: VAD timeouts and over-length recordings
 * go straight to the controller's recorder, while result, volume, stop and end events are posted
 * to the controller's handler as tasks, so their work runs on that handler's thread. recordIndex
 * is reset to 0 when a session begins.
 */
package com.evtaza.hkclass.ui.pass;

import android.util.Log;

import com.constraint.ResultBody;
import com.xs.impl.ResultListener;

import org.json.JSONObject;

public final class StudyResultListener implements ResultListener {
    private int recordIndex;
    final PassSubjectController controller;

    StudyResultListener(PassSubjectController controller) {
        this.controller = controller;
    }

    public final int getRecordIndex() {
        return recordIndex;
    }

    @Override
    public void onBackVadTimeOut() {
        controller.getRecorder().handleVadTimeOut();
    }

    @Override
    public void onBegin() {
        this.recordIndex = 0;
    }

    @Override
    public void onEnd(ResultBody resultBody) {
        // resultBody may be null, in which case code and message stay null and ResultEndTask
        // treats the end like any code other than 40092.
        Integer valueOf = resultBody != null ? Integer.valueOf(resultBody.getCode()) : null;
        String msg = resultBody != null ? resultBody.getMessage() : null;
        controller.getHandler().post(new ResultEndTask(this, valueOf, msg));
    }

    @Override
    public void onFrontVadTimeOut() {
        controller.getRecorder().handleVadTimeOut();
    }

    @Override
    public void onPlayCompeleted() {
        Log.d("zhangtao", "onPlayCompeleted");
    }

    @Override
    public void onReady() {
        Log.d("zhangtao", "onReady");
    }

    @Override
    public void onRecordLengthOut() {
        controller.getRecorder().handleRecordLengthOut();
        Log.d("zhangtao", "onRecordLengthOut");
    }

    @Override
    public void onRecordStop() {
        // The panel update is posted, but the log reads the recorder state right away, before the
        // posted task runs.
        controller.getHandler().post(new RecordStopTask(this));
        Log.d("zhangtao1", "onRecordStop-------->: " + controller.getRecorder().getState());
    }

    @Override
    public void onRecordingBuffer(byte[] buffer, int length) {
    }

    @Override
    public void onResult(JSONObject json) {
        controller.getHandler().post(new ScoreUpdateTask(this, json));
    }

    @Override
    public void onUpdateVolume(int volume) {
        // The raw volume travels to VolumeUpdateTask, which scales it for the wave display.
        controller.getHandler().post(new VolumeUpdateTask(this, volume));
    }

    public final void setRecordIndex(int i) {
        this.recordIndex = i;
    }
}
