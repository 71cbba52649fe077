/*
 * Dispatches the follow-read screen's timed messages: showing a recording's score, playing sounds,
 * and a star sequence that fills up to three stars one after another before playing audio 2.
 * Messages 5 and 6 chain to 12 and 13 after animDuration, and starCount decides at which star the
 * sequence stops. Message 20 hides the jump view and plays audio 1; message 30 stops the speech
 * recorder.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvivex.main.R;

class FollowReadHandler implements Handler.Callback {
    final SvipFollowReadActivity activity;

    FollowReadHandler(SvipFollowReadActivity svipFollowReadActivity) {
        this.activity = svipFollowReadActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.activity.llMyVoice.setBackgroundResource(R.drawable.bg_green_round30);
                // If highlighting fails, the current page's sentence is shown as plain text, so
                // the score is still shown below.
                try {
                    this.activity.highlightSentence();
                } catch (Exception e) {
                    this.activity.tvContent.setText(this.activity.sentences.get(this.activity.pageIndex).getSentenceContent());
                    e.printStackTrace();
                }
                this.activity.showScore();
                break;
            case 2:
                this.activity.playSound();
                break;
            case 3:
                this.activity.playStarAnimations();
                break;
            case 4:
                // With no stars earned, the star animation is skipped and the score panel is
                // hidden at once.
                if (this.activity.starCount == 0) {
                    this.activity.rlScore.setVisibility(View.GONE);
                    this.activity.playAudio(2);
                    break;
                }
                this.activity.flyStars(1);
                break;
            case 5:
                this.activity.ivStarAnim2.startAnimation(this.activity.star2AnimSet);
                // Message 12 is posted after animDuration, so star 2 is marked filled as its fly
                // animation ends.
                this.activity.handler.sendEmptyMessageDelayed(12, this.activity.animDuration);
                break;
            case 6:
                this.activity.ivStarAnim3.startAnimation(this.activity.star3AnimSet);
                this.activity.handler.sendEmptyMessageDelayed(13, this.activity.animDuration);
                break;
            case 11:
                this.activity.ivStar1.setImageResource(R.drawable.shop_record_star_sel);
                this.activity.ivStarAnim1.clearAnimation();
                this.activity.ivStarAnim1.setVisibility(View.GONE);
                // The sequence ends at the star that matches starCount. For starCount 1, stars 2
                // and 3 are set to unselected, so only one star shows as filled.
                if (this.activity.starCount == 1) {
                    this.activity.rlScore.setVisibility(View.GONE);
                    this.activity.ivStar2.setImageResource(R.drawable.shop_record_star_unsel);
                    this.activity.ivStar3.setImageResource(R.drawable.shop_record_star_unsel);
                    this.activity.playAudio(2);
                    break;
                }
                break;
            case 12:
                this.activity.ivStar2.setImageResource(R.drawable.shop_record_star_sel);
                this.activity.ivStarAnim2.clearAnimation();
                this.activity.ivStarAnim2.setVisibility(View.GONE);
                if (this.activity.starCount == 2) {
                    this.activity.rlScore.setVisibility(View.GONE);
                    this.activity.playAudio(2);
                    this.activity.ivStar3.setImageResource(R.drawable.shop_record_star_unsel);
                    break;
                }
                break;
            case 13:
                // Star 3 is the last one, so it ends the sequence without checking starCount.
                this.activity.ivStar3.setImageResource(R.drawable.shop_record_star_sel);
                this.activity.ivStarAnim3.clearAnimation();
                this.activity.ivStarAnim3.setVisibility(View.GONE);
                this.activity.rlScore.setVisibility(View.GONE);
                this.activity.playAudio(2);
                break;
            case 20:
                if (this.activity.jumpView.getVisibility() == View.VISIBLE) {
                    this.activity.jumpView.setVisibility(View.GONE);
                }
                this.activity.playAudio(1);
                break;
            case 30:
                this.activity.speechRecorder.stop();
                // isRecording is cleared before setRecordingUi, so the UI is drawn from the new
                // state.
                this.activity.isRecording = false;
                this.activity.setRecordingUi(this.activity.isRecording);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback, as
        // Handler.Callback defines.
        return false;
    }
}
