/*
 * Runs when the word-study audio finishes and marks the activity as preparing. In the "study"
 * stage it pauses the three animations and, on the second page, offers recording when no recording
 * path exists yet. It also shows the next button when playState is -1. It then stops all
 * animations.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.utils.LogUtils;

                    //设置监听事件  播放完毕
class WordStudyCompletionListener implements MediaPlayer.OnCompletionListener {

    final WordStudyActivity activity;

    WordStudyCompletionListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.logToXlog("----onCompletion----");
        activity.isPreparing = true;
        if (activity.studyBean != null && activity.studyBean.getStage().equals("study")) {
            activity.anim3.pauseAnim();
            activity.anim2.pauseAnim();
            activity.anim1.pauseAnim();
            if (activity.pageView2.getVisibility() == View.VISIBLE) {
                // TextUtils.isEmpty treats both a null path and an empty path as no recording for
                // the current praiseCount slot.
                if (TextUtils.isEmpty(activity.recordPaths.get(activity.praiseCount))) {
                    activity.ivRecordTop.setImageResource(R.color.transparent);
                    activity.studyAnim.start();
                    activity.ivRecord.setVisibility(View.VISIBLE);
                }
            }
            if (activity.playState == -1) {
                activity.ivNext2.setVisibility(View.VISIBLE);
            }
        }
        // This step runs in every stage, including when studyBean is null.
        activity.stopAllAnimations();
    }
}
