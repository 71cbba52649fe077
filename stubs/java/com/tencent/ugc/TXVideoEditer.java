// Stand-in: LiteAV UGC's video editor (its native engine cannot run here). Preview reports its end at once;
// generating a video reports a failed result.
package com.tencent.ugc;

import android.content.Context;

public class TXVideoEditer {
    private TXVideoPreviewListener previewListener;
    private TXVideoGenerateListener generateListener;

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String path) {
        return 0;
    }

    public void setRenderRotation(int rotation) {
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        this.previewListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.generateListener = listener;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    public void startPlayFromTime(long startMs, long endMs) {
        if (previewListener != null) {
            previewListener.onPreviewFinished();
        }
    }

    public void pausePlay() {
    }

    public void resumePlay() {
    }

    public void stopPlay() {
    }

    public void generateVideo(int resolution, String outPath) {
        if (generateListener != null) {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            result.retCode = -1;
            result.descMsg = "no video engine";
            generateListener.onGenerateComplete(result);
        }
    }

    public void cancel() {
    }

    public void release() {
        previewListener = null;
        generateListener = null;
    }
}
