// Stand-in: Qiniu PLDroid short video's screen-record settings (vendor SDK, not served).
package com.qiniu.pili.droid.shortvideo;

public class PLScreenRecorderSetting {
    String recordFile;
    /**
     * The audio flag, size and dpi are only stored; the recorder here reads just the record file.
     */
    boolean inputAudioEnabled;
    int width;
    int height;
    int dpi;

    public PLScreenRecorderSetting setRecordFile(String path) {
        this.recordFile = path;
        return this;
    }

    public PLScreenRecorderSetting setInputAudioEnabled(boolean enabled) {
        this.inputAudioEnabled = enabled;
        return this;
    }

    public PLScreenRecorderSetting setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PLScreenRecorderSetting setDpi(int dpi) {
        this.dpi = dpi;
        return this;
    }
}
