/*
 * Runs BookStudyActivity's UI steps that arrive as Handler messages. These are the bear animations
 * and the begin-study button's label and clickability during and after a book download.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;

import com.ralvivex.main.app.Route;

class BookStudyMessageHandler implements Handler.Callback {
    final BookStudyActivity activity;

    BookStudyMessageHandler(BookStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.myAnimationView.playAnimOne("bearexcessive");
            // Message 2 switches to the looping animation 400 ms after the one-shot animation
            // starts.
            activity.handler.sendEmptyMessageDelayed(2, 400);
        } else if (msg.what == 2) {
            activity.myAnimationView.playAnimInfinity("bearshutup");
        } else if (msg.what == 3) {
            activity.tvBeginStudy.setText("开始学习");
            activity.tvBeginStudy.setClickable(true);

            // Only the "read" module opens the player here; other modules just get the button
            // back.
            if (activity.currentModule.equals("read")) {
                Route.ToSimplePlayerActivity(activity, activity.bookId, activity.selectedIndex, activity.studyType, activity.studyInfo);
            }


        } else if (msg.what == 4) {
            activity.tvBeginStudy.setText("开始学习");
            activity.tvBeginStudy.setClickable(true);
        } else if (msg.what == 5) {
            // progress is stored scaled by 100, so a value of 4500 shows as 45%; the button stays
            // unclickable while the download runs.
            int process = activity.progress / 100;
            activity.tvBeginStudy.setText("绘本下载中" + process + "%...");
            activity.tvBeginStudy.setClickable(false);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
