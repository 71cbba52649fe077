/*
 * Shared, stateless completion listener for a MediaPlayer. Its onCompletion does nothing, so the
 * end of playback starts no further action.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class PracticeVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final PracticeVoiceCompletionListener INSTANCE = new PracticeVoiceCompletionListener();

    PracticeVoiceCompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
