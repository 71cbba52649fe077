/*
 * Preview listener for the repeat-record video editor; progress updates are ignored.
 */
package com.ralvivex.main.mvp.activity;

import com.tencent.ugc.TXVideoEditer;

public final class RepeatPreviewListener implements TXVideoEditer.TXVideoPreviewListener {
    final RepeatRecordActivity.RecordController holder;
    RepeatPreviewListener(RepeatRecordActivity.RecordController holder) {
        this.holder = holder;
    }
    @Override
    public void onPreviewProgress(int time) {
    }

    @Override
    public void onPreviewFinished() {
        // Message 300 is sent unless recorded plus clip duration exactly equals the maximum; a sum
        // of 9 or 11 against 10 both send it.
        if (holder.outer.getRecordedDuration() + holder.outer.getClipDuration() != holder.outer.getMaxDuration()) {
            holder.getHandler().sendEmptyMessage(300);
        }
    }
}
