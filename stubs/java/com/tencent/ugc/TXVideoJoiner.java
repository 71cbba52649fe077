// Stand-in: LiteAV UGC's video joiner (its native engine is not rebuilt here). Joining writes the output where the
// caller asked (a StandInMp4: the videos one after another, or side by side for a split screen, so as long as their
// sum or the longest) and reports the result on the main thread; a missing input fails the join.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TXVideoJoiner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> paths = new ArrayList<>();
    private TXVideoJoinerListener listener;

    public interface TXVideoJoinerListener {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    public TXVideoJoiner(Context context) {
    }

    public int setVideoPathList(List<String> paths) {
        this.paths.clear();
        if (paths != null) {
            this.paths.addAll(paths);
        }
        return this.paths.isEmpty() ? -1 : 0;
    }

    public void setVideoJoinerListener(TXVideoJoinerListener listener) {
        this.listener = listener;
    }

    public void setSplitScreenList(List<TXVideoEditConstants.TXAbsoluteRect> rects, int canvasWidth, int canvasHeight) {
    }

    public void joinVideo(int quality, String outPath) {
        join(outPath, false);
    }

    public void splitJoinVideo(int quality, String outPath) {
        join(outPath, true);
    }

    public void pausePlay() {
    }

    public void resumePlay() {
    }

    public void stopPlay() {
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    private void join(String outPath, boolean sideBySide) {
        TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
        long length = 0;
        String missing = null;
        for (String path : paths) {
            if (path == null || !new File(path).isFile()) {
                missing = path;
                break;
            }
            long d = StandInMp4.durationOf(path);
            length = sideBySide ? Math.max(length, d) : length + d;
        }
        try {
            if (paths.isEmpty() || missing != null) {
                throw new IOException("no video at " + missing);
            }
            StandInMp4.write(outPath, length);
            result.retCode = 0;
            result.descMsg = "";
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onJoinProgress(1f);
                listener.onJoinComplete(result);
            }
        });
    }
}
