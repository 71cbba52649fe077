/*
 * Handles a MediaPlayer error during word study. It logs the error, shows a short toast and sets
 * isPreparing. During the study stage it also pauses the three animations and may show ivNext2,
 * and then it stops all animations.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvivex.main.utils.LogUtils;

class WordStudyPlayerErrorListener implements MediaPlayer.OnErrorListener {
    final WordStudyActivity activity;

    WordStudyPlayerErrorListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        LogUtils.logToXlog("------mediaplayer播放出错了------");
        ToastUtils.showShort("播放错误");
        activity.isPreparing = true;
        // The null check comes first, so without a studyBean only the logging, flag and
        // stopAllAnimations steps run. ivNext2 appears only when playState is -1.
        if (null != activity.studyBean && activity.studyBean.getStage().equals("study")) {
            activity.anim3.pauseAnim();
            activity.anim2.pauseAnim();
            activity.anim1.pauseAnim();
            if (activity.playState == -1) {
                activity.ivNext2.setVisibility(View.VISIBLE);
            }
        }
        activity.stopAllAnimations();

        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called for this error.
        return true;
    }
}
