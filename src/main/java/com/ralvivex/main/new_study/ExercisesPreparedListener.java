/*
 * When MediaPlayer finishes preparing an exercise's audio, it logs the event, clears the
 * activity's audioMissing flag and starts playback.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;

class ExercisesPreparedListener implements MediaPlayer.OnPreparedListener {
    final ExercisesActivity exercisesActivity;

    ExercisesPreparedListener(ExercisesActivity activity) {
        exercisesActivity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {

        LogUtils.logToXlog("---习题---<<-音频正常->>------");
        exercisesActivity.audioMissing = false;
        // start is valid here only because the player has just reached the prepared state.
        player.start();
    }
}
