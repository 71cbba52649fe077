/*
 * MediaPlayer error listener for the exercises screen: on any playback error it shows a short
 * toast, marks the activity's audio as missing and pauses the audio animation.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;

class ExercisesErrorListener implements MediaPlayer.OnErrorListener {
    final ExercisesActivity exercisesActivity;

    ExercisesErrorListener(ExercisesActivity activity) {
        exercisesActivity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        ToastUtils.showShort("播放错误");
        exercisesActivity.audioMissing = true;
        exercisesActivity.audioAnimView.pauseAnim();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
