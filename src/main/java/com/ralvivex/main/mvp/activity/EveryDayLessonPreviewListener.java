/*
 * Preview callbacks for the daily lesson recording screen: when a preview finishes, seekPlayback
 * is called with 0 and the activity's max duration; progress updates are ignored.
 */
package com.ralvivex.main.mvp.activity;

import com.tencent.ugc.TXVideoEditer;

public final class EveryDayLessonPreviewListener implements TXVideoEditer.TXVideoPreviewListener {
    final EveryDayLessonRecordActivity activity;

    EveryDayLessonPreviewListener(EveryDayLessonRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFinished() {
        VideoRecordActivity recordActivity = this.activity;
        recordActivity.seekPlayback(0L, recordActivity.getMaxDuration());
    }

    @Override
    public void onPreviewProgress(int i) {
    }
}
