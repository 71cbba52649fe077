/*
 * Runs on the UI thread after one video part is joined: it hides the synthesis progress, then
 * either records the joined file and signals the controller's handler, or shows a failure toast
 * naming the output path.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

import com.tencent.ugc.TXVideoEditConstants;
import com.jalmetro.common.log.AppLog;

final class JoinCompleteRunnable implements Runnable {
    final VideoJoinListener joinListener;
    final TXVideoEditConstants.TXJoinerResult result;

    @Override
    public final void run() {
        joinListener.workController.activity.showSynthesisProgress(false);
        // Only retCode 0 counts as success, and a null result takes the failure path.
        if (result != null && result.retCode == 0) {
            joinListener.workController.getPartPaths().set(joinListener.index, joinListener.outputPath);
            // Adds 2 to this part's flag, so a flag of 1 becomes 3.
            joinListener.workController.getPartFlags().set(joinListener.index, joinListener.workController.getPartFlags().get(joinListener.index) + 2);
            joinListener.workController.getHandler().sendEmptyMessage(100);
            AppLog.logDebug("show", "第" + joinListener.index + "段 " + (System.currentTimeMillis() - joinListener.workController.activity.getStartTime()) + "毫秒 合成");
            return;
        }
        Toast.makeText(joinListener.workController.activity, joinListener.outputPath + "合成失败", Toast.LENGTH_SHORT).show();
    }

    JoinCompleteRunnable(VideoJoinListener videoJoinListener, TXVideoEditConstants.TXJoinerResult tXJoinerResult) {
        this.joinListener = videoJoinListener;
        this.result = tXJoinerResult;
    }
}
