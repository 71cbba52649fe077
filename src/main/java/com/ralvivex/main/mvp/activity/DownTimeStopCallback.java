/*
 * When the countdown view reports that it stopped, posts message 500 to the course-ask holder's
 * handler. Nothing is sent while the holder has no handler.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Handler;

import com.ralvivex.main.view.DownTimeView;

public final class DownTimeStopCallback implements DownTimeView.CallBack {
    final CourseASKActivity.CourseASKHolder holder;

    DownTimeStopCallback(CourseASKActivity.CourseASKHolder holder) {
        this.holder = holder;
    }

    @Override
    public void stop() {
        Handler handler = holder.getHandler();
        if (handler != null) {
            handler.sendEmptyMessage(500);
        }
    }
}
