/*
 * Receives video recorder callbacks for the everyday lesson record screen. Events 3 and 4 show a
 * full-screen dialog saying camera or microphone permission is missing and telling the user to
 * allow it in the phone's app settings; its button closes the screen. Event 2 stops the preview
 * and seeks playback from the recorded length. The progress callback drives the segmented progress
 * bar. Completion either reports a failure or marks recording finished and continues on a pooled
 * thread.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import com.ralvivex.main.R;
import com.ralvivex.main.view.PartProgress;
import com.ralvivex.main.view.PublishVideoSuccessDialog;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCPartsManager;
import com.tencent.ugc.TXUGCRecord;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

public final class RecordEventListener implements TXRecordCommon.ITXVideoRecordListener {
    final EveryDayLessonRecordActivity activity;

    RecordEventListener(EveryDayLessonRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
        if (event == 3) {
            new PublishVideoSuccessDialog(activity, "没有相机权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", new RecordDialogCloseClick(this)).
                    fullSceen(Color.parseColor("")).show();
        } else if (event == 4) {
            new PublishVideoSuccessDialog(activity, "没有麦克风权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", new RecordDialogFinishClick(this))
                    .fullSceen(Color.parseColor("")).show();
        } else if (event == 1) {

        } else if (event == 2) {
            VideoRecordActivity videoRecordActivity = activity;
            TXUGCPartsManager pm;
            // The duration stays 0 when there is no recorder or parts manager. It becomes the
            // start time, and playback is then sought from there to the maximum duration.
            int dur = 0;
            TXUGCRecord ur = videoRecordActivity.getUgcRecord();
            if (ur != null && (pm = ur.getPartsManager()) != null) {
                dur = pm.getDuration();
            }
            videoRecordActivity.setStartTime(dur);
            activity.stopPreview();
            VideoRecordActivity videoRecordActivity2 = activity;
            videoRecordActivity2.seekPlayback(videoRecordActivity2.getStartTime(), activity.getMaxDuration());
        }
    }


    @Override
    public void onRecordProgress(long milliSecond) {
        ((PartProgress) activity.findViewById(R.id.progress133)).setProgress(milliSecond);
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // A null result counts as retCode -1, so it takes the failure path and logs a null
        // description.
        int retCode = result != null ? result.retCode : -1;
        if (retCode < 0) {
            StringBuilder stringBuilder = new StringBuilder("onRecordComplete录制失败:");
            stringBuilder.append(result != null ? result.descMsg : null);
            AppLog.logError("onRecordComplete", stringBuilder.toString());
            Toast.makeText(activity.getApplicationContext(), "录制失败", Toast.LENGTH_SHORT).show();
        } else {
            activity.setRecording(false);
            activity.setRecordFinished(true);
            // The follow-up task runs on the cached thread pool, not on the recorder callback's
            // thread.
            ThreadPools.getCachedPool().execute(new ForwardRunTask(this));
        }
    }
}
