/*
 * Drives the exercise sequence of ExercisesActivity through numbered messages on the activity's
 * messageHandler, reading and advancing shared state such as currentIndex. Message 1 reveals the
 * text layout at the current exercise's answer index and queues message 2 after two seconds.
 * Message 2 moves to the next exercise, or past the last one queues message 3, which submits the
 * study record. Message 4, when exercises exist and the jump view is visible, hides that view and
 * chains through 6 and 9 to play the word audio; it always clears enabled.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvivex.main.net.bean.ListWordExercises;

class ExercisesMessageHandler implements Handler.Callback {

    final ExercisesActivity activity;

    ExercisesMessageHandler(ExercisesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (activity.exercises.size() > activity.currentIndex) {
                    ListWordExercises.WordExercisesBean exercisesBean =
                            activity.exercises.get(activity.currentIndex);
                    LinearLayout linearLayout =
                            activity.page1TextLayouts.get(exercisesBean.getAnswerIndex());
                    linearLayout.setVisibility(View.VISIBLE);
                }
                activity.messageHandler.sendEmptyMessageDelayed(2, 2000);
                break;
            case 2:
                activity.currentIndex++;
                if (activity.currentIndex >= activity.exercises.size()) {
                    activity.messageHandler.sendEmptyMessageDelayed(3, 1000);
                } else {
                    activity.showExercise();
                }
                break;
            case 3:
                activity.submitStudyRecord();
                break;
            case 4:
                if (activity.exercises.size() != 0 && activity.jumpView.getVisibility() == View.VISIBLE) {
                    activity.jumpView.setVisibility(View.GONE);
                    activity.messageHandler.sendEmptyMessage(6);
                }
                activity.enabled = false;
                break;
            case 5:
                activity.resetPages();
                break;
            case 6:
                activity.messageHandler.sendEmptyMessage(9);
                break;
            case 9:
                activity.playWordAudio();
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }
}
