/*
 * Opens the comment panel for the work being played. ClickThrottle drops taps that come too fast.
 * Otherwise playback stops first, and then the comment fragment is shown for the activity's work
 * id with false.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;

final class RepeatPlayCommentClickListener implements View.OnClickListener {
    final RepeatPlayActivity activity;

    RepeatPlayCommentClickListener(RepeatPlayActivity repeatPlayActivity) {
        this.activity = repeatPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!ClickThrottle.isRapidClick()) {
            this.activity.stopPlayback();
            RepeatPlayActivity repeatPlayActivity = this.activity;
            RepeatPlayActivity.callShowCommentFragment(repeatPlayActivity, repeatPlayActivity.getWorkId(), false);
        }
    }
}
