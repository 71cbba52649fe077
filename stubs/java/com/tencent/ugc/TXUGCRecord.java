// Stand-in: LiteAV UGC's camera recorder (a device; its native engine cannot run here). Preview and settings are
// accepted; a recording has no camera to record from, so stopRecord reports a failed result with no video.
package com.tencent.ugc;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXUGCRecord {
    private static TXUGCRecord instance;
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private long recordStart = -1;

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
        return 0;
    }

    public void stopCameraPreview() {
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public int startRecord() {
        recordStart = System.currentTimeMillis();
        return 0;
    }

    public int startRecord(String videoPath, String coverPath) {
        return startRecord();
    }

    public int startRecord(String videoPath, String partsPath, String coverPath) {
        return startRecord();
    }

    public int pauseRecord() {
        if (recordStart >= 0) {
            partsManager.addPart((int) (System.currentTimeMillis() - recordStart));
            recordStart = -1;
        }
        return 0;
    }

    public int resumeRecord() {
        recordStart = System.currentTimeMillis();
        return 0;
    }

    public int stopRecord() {
        pauseRecord();
        if (listener != null) {
            TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = "no camera";
            listener.onRecordComplete(result);
        }
        return 0;
    }

    public void release() {
        recordStart = -1;
        listener = null;
    }

    public void snapshot(TXRecordCommon.ITXSnapshotListener listener) {
        if (listener != null) {
            listener.onSnapshot(null);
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
