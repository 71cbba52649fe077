/*
 * Drives the repeat-record controller from the recorder's callbacks. Recorder events become
 * handler messages or toasts, progress moves the part progress bar, and completion either finishes
 * the take or starts it over. The controller and its outer activity supply the recorder, handler,
 * maximum duration and current part.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.ralvivex.main.R;
import com.ralvivex.main.view.PartProgress;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCPartsManager;
import com.tencent.ugc.TXUGCRecord;

public final class RepeatRecordListener implements TXRecordCommon.ITXVideoRecordListener {
    final RepeatRecordActivity.RecordController holder;
    RepeatRecordListener(RepeatRecordActivity.RecordController holder) {
        this.holder = holder;
    }

    @Override
    public void onRecordEvent(int event, Bundle bundle) {
        // Event 1 posts message 200 to the controller's handler, events 3 and 4 show short toasts,
        // and event 2 and any other code do nothing.
        switch (event) {
            case 1:
                holder.getHandler().sendEmptyMessage(200);
                break;
            case 3:
                Toast.makeText(holder.outer.getApplicationContext(), "摄像头打开失败，请检查权限", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                break;
            case 4:
                Toast.makeText(holder.outer.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        TXUGCRecord ugcRecord = holder.outer.getUgcRecord();
        TXUGCPartsManager partsManager;
        int duration = 0;
        // Duration stays 0 when the recorder or its parts manager is missing, so the restart
        // branch runs unless the maximum is 0 or less.
        if (ugcRecord != null && (partsManager = ugcRecord.getPartsManager()) != null) {
            duration = partsManager.getDuration();
        }
        // With a maximum of 10000, a total of 9000 restarts, while 10000 or 12000 completes.
        if (duration >= holder.outer.getMaxDuration()) {
            holder.onRecordComplete();
        } else {
            // On restart, playback rewinds to part 0 and plays it, then every recorded part is
            // deleted, so the next take begins empty.
            holder.setCurrentPart(0);
            holder.playPart(holder.getCurrentPart());
            TXUGCRecord ugcRecord2 = holder.outer.getUgcRecord();
            if (ugcRecord2 != null) {
                TXUGCPartsManager partsManager1 = ugcRecord2.getPartsManager();
                if (partsManager1 != null) {
                    partsManager1.deleteAllParts();
                }
            }
        }
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        ((PartProgress) holder.outer._$_findCachedViewById(R.id.myprogress130)).setProgress(milliSecond);
    }
}
