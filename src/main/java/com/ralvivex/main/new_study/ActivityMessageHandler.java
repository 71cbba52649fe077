/*
 * Routes messages on the reading activity's handler, keyed by msg.what, into UI and audio steps on
 * that activity: showing and sounding a score, chaining star animations, marking audio as ready
 * and ending a recording. Cases 5 and 6 start the second and third star animations and post 12 or
 * 13 after animDuration, so each star is filled once its animation time has passed. Every path
 * that finishes the star sequence hides rlScore and calls playAudio(2).
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.R;

class ActivityMessageHandler implements Handler.Callback{
    final SvipAloudReadActivity activity;

    ActivityMessageHandler(SvipAloudReadActivity svipAloudReadActivity) {
        this.activity = svipAloudReadActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false at the end lets the Handler's own handleMessage also run for every
        // message, including codes not listed here.
        switch (msg.what) {
            case 1:
                activity.llMyVoice.setBackgroundResource(R.drawable.bg_green_round30);
                activity.highlightSentence();
                activity.showScore();
                break;
            case 2:
                activity.playScoreSound();
                break;
            case 3:
                activity.hideScoreAnimation();
                break;
            case 4:
                // With no stars earned, the star animations are skipped and the score panel closes
                // at once; otherwise the sequence begins with the first star.
                if (activity.starCount == 0) { activity.rlScore.setVisibility(View.GONE);
                    activity.playAudio(2); } else activity.playStarAnimations(1);
                break;
            case 11:
                activity.ivStar1.setImageResource(R.drawable.shop_record_star_sel);
                activity.ivStarAnim1.clearAnimation();
                activity.ivStarAnim1.setVisibility(View.GONE);
                // Each star case fills its star, then ends the sequence only when starCount equals
                // that star's number. For example, with starCount 2, message 11 fills star 1 and
                // does nothing more, and message 12 fills star 2, resets star 3 to unselected,
                // hides the panel and plays audio.
                if (activity.starCount == 1) {
                    activity.rlScore.setVisibility(View.GONE);
                    activity.ivStar2.setImageResource(R.drawable.shop_record_star_unsel);
                    activity.ivStar3.setImageResource(R.drawable.shop_record_star_unsel);
                    activity.playAudio(2);
                }
                break;
            case 12:
                activity.ivStar2.setImageResource(R.drawable.shop_record_star_sel);
                activity.ivStarAnim2.clearAnimation();
                activity.ivStarAnim2.setVisibility(View.GONE);
                if (activity.starCount == 2) {
                    activity.rlScore.setVisibility(View.GONE);
                    activity.playAudio(2);
                    activity.ivStar3.setImageResource(R.drawable.shop_record_star_unsel);
                }
                break;
            case 13:
                activity.ivStar3.setImageResource(R.drawable.shop_record_star_sel);
                activity.ivStarAnim3.clearAnimation();
                activity.ivStarAnim3.setVisibility(View.GONE);
                activity.rlScore.setVisibility(View.GONE);
                activity.playAudio(2);
                break;
            case 5:
                activity.ivStarAnim2.startAnimation(activity.starAnimSet2);
                activity.handler.sendEmptyMessageDelayed(12, activity.animDuration);
                break;
            case 6:
                activity.ivStarAnim3.startAnimation(activity.starAnimSet3);
                activity.handler.sendEmptyMessageDelayed(13, activity.animDuration);
                break;
            case 20:
                if (activity.jumpView.getVisibility() == View.VISIBLE)
                    activity.jumpView.setVisibility(View.GONE);
                activity.audioReady = true;
                activity.voiceAnimView.stopAnim();
                activity.ivVoiceBg.setVisibility(View.VISIBLE);
                // The record guide is shown only when recording is enabled and the current
                // sentence has no result or its result has an empty audio URL, so sentences
                // already recorded are not prompted again.
                if (activity.recordEnabled && (activity.results.get(activity.currentIndex) == null || TextUtils.isEmpty(activity.results.get(activity.currentIndex).getAudioUrl()))) {
                    //录音引导
                    activity.ivRecord.setVisibility(View.VISIBLE);
                    activity.ivRecordAnim1.setVisibility(View.GONE);
                    activity.rlRecord.setBackground(null);
                    activity.recordAnimation.start();
                }
                break;
            case 30:
                activity.recognizer.stop();
                activity.recording = false;
                activity.updateRecordingState(activity.recording);
                break;
        }
        return false;
    }
}
