// Stand-in: LiteAV UGC's video editor (its native engine is not rebuilt here; no picture is drawn). A preview of
// startMs..endMs runs by the platform clock, reporting its progress every 100 ms and its end on the main thread;
// pause and resume hold it, stop ends it unreported. Generating writes the output where the caller asked (a
// StandInMp4 as long as the source) and reports the result; a missing source fails it.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the SDK, setRenderRotation and initWithPreview ignore their arguments.
 */
public class TXVideoEditer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private TXVideoPreviewListener previewListener;
    private TXVideoGenerateListener generateListener;
    private String videoPath;
    private long position;
    private long end;
    private long resumedAt = -1;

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
        videoPath = path;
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
        stopPlay();
        position = startMs;
        end = endMs;
        resumePlay();
    }

    public void pausePlay() {
        if (resumedAt >= 0) {
            position += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
            handler.removeCallbacks(tick);
        }
    }

    public void resumePlay() {
        if (resumedAt < 0 && position < end) {
            resumedAt = SystemClock.elapsedRealtime();
            handler.postDelayed(tick, Math.min(100, end - position));
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(tick);
        resumedAt = -1;
        position = end;
    }

    private void tick() {
        long now = position + SystemClock.elapsedRealtime() - resumedAt;
        if (now >= end) {
            stopPlay();
            if (previewListener != null) {
                previewListener.onPreviewFinished();
            }
            return;
        }
        if (previewListener != null) {
            previewListener.onPreviewProgress((int) now);
        }
        handler.postDelayed(tick, Math.min(100, end - now));
    }

    /**
     * The resolution is ignored and the file is written at once on the calling thread, whereas the
     * SDK encodes at that resolution in the background and reports progress along the way.
     */
    public void generateVideo(int resolution, String outPath) {
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        try {
            if (videoPath == null || !new File(videoPath).isFile()) {
                throw new IOException("no video at " + videoPath);
            }
            StandInMp4.write(outPath, StandInMp4.durationOf(videoPath));
            result.retCode = 0;
            result.descMsg = "";
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        handler.post(() -> {
            if (generateListener != null) {
                generateListener.onGenerateProgress(1f);
                generateListener.onGenerateComplete(result);
            }
        });
    }

    /**
     * Only drops queued posts, so an output already written stays while its completion is never
     * reported; the SDK's cancel stops generating.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        previewListener = null;
        generateListener = null;
    }
}
