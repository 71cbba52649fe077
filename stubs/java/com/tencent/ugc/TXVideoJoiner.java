// Stand-in: LiteAV UGC's video joiner (its native engine cannot run here): joining reports a failed result.
package com.tencent.ugc;

import android.content.Context;

import java.util.List;

public class TXVideoJoiner {
    private TXVideoJoinerListener listener;

    public interface TXVideoJoinerListener {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    public TXVideoJoiner(Context context) {
    }

    public int setVideoPathList(List<String> paths) {
        return paths == null || paths.isEmpty() ? -1 : 0;
    }

    public void setVideoJoinerListener(TXVideoJoinerListener listener) {
        this.listener = listener;
    }

    public void setSplitScreenList(List<TXVideoEditConstants.TXAbsoluteRect> rects, int canvasWidth, int canvasHeight) {
    }

    public void joinVideo(int quality, String outPath) {
        fail();
    }

    public void splitJoinVideo(int quality, String outPath) {
        fail();
    }

    public void pausePlay() {
    }

    public void resumePlay() {
    }

    public void stopPlay() {
    }

    public void cancel() {
    }

    private void fail() {
        if (listener != null) {
            TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
            result.retCode = -1;
            result.descMsg = "no video engine";
            listener.onJoinComplete(result);
        }
    }
}
