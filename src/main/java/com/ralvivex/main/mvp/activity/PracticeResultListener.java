/*
 * Receives speech-scoring callbacks for the practice activity and acts only on onResult. It reads
 * the overall score from the "result" object, takes the current recording path, and posts both to
 * the UI thread in a VoiceScoreTask. Every other callback is left empty.
 */
package com.ralvivex.main.mvp.activity;

import com.constraint.ResultBody;
import com.xs.impl.ResultListener;

import org.json.JSONObject;

/**
 * 功能：语音评分SDK回调
 */

public final class PracticeResultListener implements ResultListener {
    final PracticeActivity activity;


    @Override
    public void onBegin() {
    }

    @Override
    public void onPlayCompeleted() {
    }

    @Override
    public void onBackVadTimeOut() {
    }

    @Override
    public void onFrontVadTimeOut() {
    }

    @Override
    public void onRecordLengthOut() {
    }

    @Override
    public void onRecordingBuffer(byte[] data, int lenth) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onRecordStop() {
    }

    @Override
    public void onResult(final JSONObject jsonObject) {
        Integer num = null;
        try {
            JSONObject resultObject;
            if (jsonObject != null) {
                resultObject = jsonObject.getJSONObject("result");
            } else {
                resultObject = null;
            }
            // A null jsonObject gives a null score, which is still posted. A missing "result" or
            // "overall" key makes org.json throw, so the error is logged and no task is posted.
            final Integer score = resultObject != null ? Integer.valueOf(resultObject.getInt("overall")) : num;
            final String path = activity.getResourceLoader().getRecordPath();
            // Posting through runOnUiThread lets VoiceScoreTask work with the activity's views
            // whatever thread delivered the result.
            activity.runOnUiThread(new VoiceScoreTask(this, score, path));
        } catch (Exception e2) {
            // Any exception, including one from getResourceLoader or getRecordPath, is logged
            // through addLog2 and the result is dropped.
            PracticeActivity.addLog2(activity, "评测sdk异常 " + e2);
        }
    }

    @Override
    public void onEnd(ResultBody resultBody) {
    }

    @Override
    public void onUpdateVolume(int i) {
    }

    PracticeResultListener(PracticeActivity activity) {
        this.activity = activity;
    }
}
