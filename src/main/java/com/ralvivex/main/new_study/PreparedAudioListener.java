/*
 * Starts a MediaPlayer as soon as it reports that it is prepared, so playback begins without a
 * separate start call.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

class PreparedAudioListener implements MediaPlayer.OnPreparedListener {

    final BookQuestionActivity activity;

    PreparedAudioListener(BookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
