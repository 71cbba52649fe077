/*
 * Click handler on the punch card screen that logs the tap and opens the difficulty picker.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PunchCardChangeDifficultyListener implements View.OnClickListener {

    final PunchCardActivity activity;

    PunchCardChangeDifficultyListener(PunchCardActivity punchCardActivity) {
        this.activity = punchCardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Acts only when getLoading returns true; otherwise the click is ignored and nothing is
        // logged.
        if (this.activity.getLoading()) {
            this.activity.logPunch("PunchCardActivity:点击换难度");
            PunchCardActivity.accessShowDifficultyPicker(this.activity);
        }
    }
}
