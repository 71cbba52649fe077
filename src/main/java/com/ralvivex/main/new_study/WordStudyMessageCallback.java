/*
 * Handler callback that drives the timed steps of the word-study screen. It switches on the
 * message code and works on WordStudyActivity's shared fields. Several codes chain: stopping a
 * recording (1) posts 7, and starting study (2) may post 6, which plays the current exercise's
 * audio. Codes outside the switch are ignored.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.utils.LogUtils;

class WordStudyMessageCallback implements Handler.Callback {
    final WordStudyActivity activity;

    WordStudyMessageCallback(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 9:
                activity.playPraise();

                break;
            case 1:

                if (activity.waveVisible) {
                    // waveVisible doubles as the recording-in-progress flag, so a repeated code 1
                    // after the stop does nothing.
                    activity.waveVisible = false;
                    activity.presenter.stop();
                    // recordPaths must already hold an entry at praiseCount, because set replaces
                    // an existing entry and never appends.
                    activity.recordPaths.set(activity.praiseCount, activity.presenter.getRecordPath());
                    LogUtils.logToXlog(("--soundList111-->" + activity.recordPaths.get(activity.praiseCount)));
                    activity.handler.sendEmptyMessage(7);
                    activity.setBottomButtonsVisible(activity.waveVisible);
                    activity.showRecordWave(activity.waveVisible);
                }


                break;
            case 2:
                // With neither study nor review exercises nothing is played, but pageReady is
                // still cleared below.
                if (activity.studyExercises.size() == 0 && activity.reviewExercises.size() == 0) {

                } else {
                    // jumpView is hidden before message 6 is posted, so playback is started only
                    // once.
                    if (activity.jumpView.getVisibility() == View.VISIBLE) {
                        activity.jumpView.setVisibility(View.GONE);
                        activity.handler.sendEmptyMessage(6);
                    }
                }
                activity.pageReady = false;
                break;
            case 8:
                activity.tvWode.setText(activity.overallScore + "分");
                activity.ivWode.setVisibility(View.VISIBLE);
                activity.updateStars();
                activity.showScorePanel();
                break;
            case 4:
                activity.hideScorePanel();
                break;
            case 5:
                activity.rlScore.setVisibility(View.GONE);


                // Bounds check before playback: with 3 stored paths, a praiseCount of 3 plays
                // nothing.
                if (activity.praiseCount < activity.recordPaths.size()) {
                    activity.playRecording(activity.recordPaths.get(activity.praiseCount));
                }
                break;
            case 6:
                // In the "study" stage, the speaker view matching the exercise code starts
                // animating before the study audio plays; any other stage plays the review audio
                // instead.
                if (activity.studyBean.getStage().equals("study")) {
                    if (activity.studyExercises.get(activity.index).getCode().equals("wordDub")) {
                        activity.anim3.playAnimInfinity("whitesmalllaba");
                    } else if (activity.studyExercises.get(activity.index).getCode().equals("wordListen")) {
                        activity.anim1.playAnimInfinity("whitesmalllaba");
                    }
                    activity.playStudyAudio();
                } else {
                    activity.playReviewAudio();
                }
                break;
            case 7:
                activity.llWode.setBackgroundResource(R.drawable.ic_word_dub_green);
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }
}
