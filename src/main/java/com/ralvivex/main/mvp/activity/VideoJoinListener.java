/*
 * Listener for one video join job: progress is ignored, and completion is handed with its result
 * to JoinCompleteRunnable on the activity's UI thread.
 */
package com.ralvivex.main.mvp.activity;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoJoiner;

public final class VideoJoinListener implements TXVideoJoiner.TXVideoJoinerListener {
    final String outputPath;
    /**
     * The part position whose path and flag are updated on success; outputPath is the file written
     * for it.
     */
    final int index;
    final RepeatRecordActivity.WorkController workController;

    @Override
    public void onJoinProgress(float progress) {
    }

    VideoJoinListener(RepeatRecordActivity.WorkController workController, String str, int i) {
        this.workController = workController;
        this.outputPath = str;
        this.index = i;
    }

    @Override
    public void onJoinComplete(TXVideoEditConstants.TXJoinerResult tXJoinerResult) {
        this.workController.activity.runOnUiThread(new JoinCompleteRunnable(this, tXJoinerResult));
    }
}
