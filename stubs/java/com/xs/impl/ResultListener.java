// Stand-in: the XS (SingSound) voice evaluation SDK's ResultListener (vendor SDK, not served): what a scoring
// engine reports while it records and scores.
package com.xs.impl;

import com.constraint.ResultBody;

import org.json.JSONObject;

public interface ResultListener {
    void onBegin();

    void onReady();

    void onEnd(ResultBody resultBody);

    void onResult(JSONObject result);

    void onUpdateVolume(int volume);

    void onRecordStop();

    void onPlayCompeleted();

    void onFrontVadTimeOut();

    void onBackVadTimeOut();

    void onRecordLengthOut();

    void onRecordingBuffer(byte[] buffer, int length);
}
