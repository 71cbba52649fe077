// Stand-in: LiteAV UGC's camera recorder (a device's camera and a native encoder, not rebuilt here). Preview and
// settings are accepted. A recording runs by the platform clock: it reports its progress every 100 ms, is kept in
// parts (pause, resume), ends by itself at the configured longest length, and at its end writes the video where the
// caller asked (a StandInMp4 of the recorded length; each part is one beside it) and a cover picture (one grey frame),
// then reports the success result on the main thread, as the SDK reports on its own.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TXUGCRecord {
    private static TXUGCRecord instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private final Runnable tick = this::tick;
    private TXRecordCommon.ITXVideoRecordListener listener;
    private int maxDuration;
    private String videoPath;
    private String partsDir;
    private String coverPath;
    private boolean started;
    private long partStart = -1;

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord();
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        maxDuration = config != null ? config.maxDuration : 0;
        return 0;
    }

    public void stopCameraPreview() {
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public int startRecord(String videoPath, String coverPath) {
        return startRecord(videoPath, null, coverPath);
    }

    /** Starts a recording into videoPath (its parts in partsPath, or beside it), with its cover at coverPath. */
    public int startRecord(String videoPath, String partsPath, String coverPath) {
        if (started || videoPath == null) {
            return -1;
        }
        this.videoPath = videoPath;
        this.partsDir = partsPath != null ? partsPath : new File(videoPath).getParent();
        this.coverPath = coverPath;
        started = true;
        return resumeRecord();
    }

    public int pauseRecord() {
        if (partStart < 0) {
            return -1;
        }
        handler.removeCallbacks(tick);
        int length = (int) (SystemClock.elapsedRealtime() - partStart);
        if (maxDuration > 0) {
            length = Math.min(length, maxDuration - partsManager.getDuration());
        }
        partStart = -1;
        String part = new File(partsDir, "part_" + partsManager.getPartsPathList().size() + "_" + System.currentTimeMillis() + ".mp4").getPath();
        try {
            StandInMp4.write(part, length);
        } catch (IOException e) {
            return -1;
        }
        partsManager.addPart(part, length);
        return 0;
    }

    public int resumeRecord() {
        if (!started || partStart >= 0) {
            return -1;
        }
        partStart = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, 100);
        return 0;
    }

    /** Ends the recording: the video and cover are written and the result goes to the listener. */
    public int stopRecord() {
        if (!started) {
            return -1;
        }
        pauseRecord();
        started = false;
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        try {
            StandInMp4.write(videoPath, partsManager.getDuration());
            if (coverPath != null) {
                writeFrame(coverPath);
            }
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
            result.descMsg = "";
            result.videoPath = videoPath;
            result.coverPath = coverPath;
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onRecordComplete(result);
            }
        });
        return 0;
    }

    private void tick() {
        if (partStart < 0) {
            return;
        }
        long recorded = partsManager.getDuration() + SystemClock.elapsedRealtime() - partStart;
        if (listener != null) {
            listener.onRecordProgress(Math.min(recorded, maxDuration > 0 ? maxDuration : recorded));
        }
        if (maxDuration > 0 && recorded > maxDuration) { // past the longest length: the part is cut to it
            stopRecord();
        } else {
            handler.postDelayed(tick, 100);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        started = false;
        partStart = -1;
        listener = null;
        synchronized (TXUGCRecord.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** The camera's current frame: one grey picture. */
    public void snapshot(TXRecordCommon.ITXSnapshotListener listener) {
        if (listener != null) {
            listener.onSnapshot(frame());
        }
    }

    private static Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }

    private static void writeFrame(String path) throws IOException {
        Bitmap frame = frame();
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public void setMute(boolean mute) {
    }

    public boolean setMicVolume(float volume) {
        return true;
    }

    public void setVideoResolution(int resolution) {
    }

    public void setAspectRatio(int ratio) {
    }

    public void setRecordSpeed(int speed) {
    }

    public boolean stopBGM() {
        return true;
    }

    public boolean pauseBGM() {
        return true;
    }

    public boolean resumeBGM() {
        return true;
    }

    public void setBeautyDepth(int style, int beauty, int white, int ruddy) {
    }

    public void setVideoRenderMode(int mode) {
    }

    public void setHomeOrientation(int orientation) {
    }

    public void setRenderRotation(int rotation) {
    }
}
