/*
 * Updates the daily-check screen from Handler messages, with each code touching part of the
 * activity's shared state and views. Codes 1 to 3 light one reward stage and add coins, 4 lights
 * all stages, 9 starts playback, 10 hides the player controls and 20 hides the tip view. Codes 30,
 * 40 and 50 size the three progress bars from watchedSeconds plus playingSeconds against
 * progressWidth; while progressWidth is 0, every bar width comes out 0. The reward text and button
 * are refreshed after every message from the running rewardCoins total.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;

class DailyCheckMessageHandler implements Handler.Callback {
    final DailyCheckActivity activity;

    @Override
    public boolean handleMessage(Message msg) {
        // Messages 1-3 light up one reward stage each, 4 lights up all of them
        if (msg.what == 1) {
            this.activity.stageOneBar.setBackgroundColor(this.activity.getResources().getColor(R.color
                    .color_ffcc20));
            this.activity.stageOneCoin.setImageResource(R.drawable.ic_coin1_light);
            // Stages add 5, 10 and 30, so once all three messages have arrived the total is 45.
            this.activity.rewardCoins += 5;
        } else if (msg.what == 2) {
            this.activity.stageTwoBar.setBackgroundColor(this.activity.getResources().getColor(R.color
                    .color_ffcc20));
            this.activity.stageTwoCoin.setImageResource(R.drawable.ic_coin1_light);
            this.activity.rewardCoins += 10;
        } else if (msg.what == 3) {
            this.activity.stageThreeBar.setBackgroundColor(this.activity.getResources().getColor(R.color
                    .color_ffcc20));
            this.activity.stageThreeCoin.setImageResource(R.drawable.ic_coin1_light);
            this.activity.rewardCoins += 30;
        } else if (msg.what == 4) {
            this.activity.stageOneBar.setBackgroundColor(this.activity.getResources().getColor(R.color
                    .color_ffcc20));
            this.activity.stageOneCoin.setImageResource(R.drawable.ic_coin1_light);
            this.activity.stageTwoBar.setBackgroundColor(this.activity.getResources().getColor(R.color
                    .color_ffcc20));
            this.activity.stageTwoCoin.setImageResource(R.drawable.ic_coin1_light);
            this.activity.stageThreeBar.setBackgroundColor(this.activity.getResources().getColor(R.color
                    .color_ffcc20));
            this.activity.stageThreeCoin.setImageResource(R.drawable.ic_coin1_light);
        }

        // Runs after every message. The text and red button appear only once coins are counted.
        if (this.activity.rewardCoins != 0) {
            this.activity.rewardText.setVisibility(View.VISIBLE);
            this.activity.rewardText.setText("趣金币+" + this.activity.rewardCoins);
            this.activity.rewardButton.setBackground(this.activity.getResources().getDrawable(R.drawable
                    .bg_round_red_daily));
        }

        int what;
        // The autoStarted flag makes repeated code 9 messages start playback only the first time,
        // as long as the flag stays true.
        if (msg.what == 9 && !this.activity.autoStarted) {
            this.activity.autoStarted = true;
            this.activity.startPlayback(true);
        }

        if (msg.what == 10) {
            this.activity.videoPlayer.hideController();
        }

        if (msg.what == 20) {
            this.activity.tipView.setVisibility(View.GONE);
        }

        // Progress bars cover 1800 seconds in three stages of 600 seconds
        RelativeLayout.LayoutParams layoutParams;
        if (msg.what == 30) {
            layoutParams = (RelativeLayout.LayoutParams) this.activity.stageOneProgress.getLayoutParams();
            what = this.activity.watchedSeconds + this.activity.playingSeconds;
            // With progressWidth 900 and 300 watched plus 60 playing seconds, 900 * 360 / 1800
            // gives 180 px; multiplying first keeps integer division from rounding to 0.
            layoutParams.width = this.activity.progressWidth * what / 1800;
            this.activity.stageOneProgress.setLayoutParams(layoutParams);
        }

        if (msg.what == 40) {
            layoutParams = (RelativeLayout.LayoutParams) this.activity.stageTwoProgress.getLayoutParams();
            what = this.activity.watchedSeconds + this.activity.playingSeconds - 600;
            layoutParams.width = this.activity.progressWidth * what / 1800;
            this.activity.stageTwoProgress.setLayoutParams(layoutParams);
        }

        if (msg.what == 50) {
            layoutParams = (RelativeLayout.LayoutParams) this.activity.stageThreeProgress.getLayoutParams();
            // Stage three counts seconds past 1200: at 1500 seconds and progressWidth 900, the bar
            // is 900 * 300 / 1800 = 150 px.
            what = this.activity.watchedSeconds + this.activity.playingSeconds - 1200;
            layoutParams.width = this.activity.progressWidth * what / 1800;
            this.activity.stageThreeProgress.setLayoutParams(layoutParams);
        }

        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }

    DailyCheckMessageHandler(DailyCheckActivity dailyCheckActivity) {
        this.activity = dailyCheckActivity;
    }
}
