/*
 * Handles the reward button: with no coins counted yet it shows a short toast, otherwise it asks
 * the activity to claim through claimReward(false, true).
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.Toast;

class DailyCheckRewardClickListener implements View.OnClickListener {
    final DailyCheckActivity activity;

    DailyCheckRewardClickListener(DailyCheckActivity dailyCheckActivity) {
        this.activity = dailyCheckActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.rewardCoins == 0) {
            Toast.makeText(this.activity, "暂时还不能领哦", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.claimReward(false, true);
        }
    }
}
