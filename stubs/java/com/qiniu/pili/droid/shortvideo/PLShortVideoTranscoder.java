// Stand-in: Qiniu PLDroid short video's transcoder (vendor SDK with a native codec, not served): with no codec here,
// transcoding reports a failure.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;

public class PLShortVideoTranscoder {
    private final String src;
    private final String dst;

    public PLShortVideoTranscoder(Context context, String src, String dst) {
        this.src = src;
        this.dst = dst;
    }

    public void setClipArea(int x, int y, int width, int height) {
    }

    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        if (listener != null) {
            listener.onSaveVideoFailed(src == null || !new File(src).exists() ? -2 : -1);
        }
        return false;
    }
}
