// Stand-in: Qiniu PLDroid short video's transcoder (vendor SDK with a native codec, not served). Transcoding writes the
// destination (a StandInMp4 as long as the source: no codec runs here) and reports it saved; a missing source fails.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import com.tencent.ugc.StandInMp4;

import java.io.File;
import java.io.IOException;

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
        if (src == null || !new File(src).exists()) {
            if (listener != null) {
                listener.onSaveVideoFailed(-2);
            }
            return false;
        }
        try {
            StandInMp4.write(dst, StandInMp4.durationOf(src));
        } catch (IOException e) {
            if (listener != null) {
                listener.onSaveVideoFailed(-1);
            }
            return false;
        }
        if (listener != null) {
            listener.onProgressUpdate(1f);
            listener.onSaveVideoSuccess(dst);
        }
        return true;
    }
}
