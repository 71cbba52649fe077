package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;

final class RepeatPlayClickListener22 implements View.OnClickListener {
    final RepeatPlayActivity activity;

    RepeatPlayClickListener22(RepeatPlayActivity repeatPlayActivity) {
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
