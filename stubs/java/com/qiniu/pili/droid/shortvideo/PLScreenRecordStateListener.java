// Stand-in: Qiniu PLDroid short video's screen-record state listener (vendor SDK, not served).
package com.qiniu.pili.droid.shortvideo;

public interface PLScreenRecordStateListener {
    void onReady();

    void onRecordStarted();

    void onRecordStopped();

    void onError(int code);
}
