/*
 * For message code 2, hides the jump view and resumes playback, but only while that view is
 * visible, so a repeated message does nothing. Returning false lets the Handler's own
 * handleMessage run as well.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class FunnyStudyHandlerCallback implements Handler.Callback {
    final SvipFunnyStudyActivity activity;

    FunnyStudyHandlerCallback(SvipFunnyStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 2) {
            if (activity.jumpView.getVisibility() == View.VISIBLE) {
                activity.jumpView.setVisibility(View.GONE);
                activity.player.setPlayWhenReady(true);
            }
        }
        return false;
    }
}
