/*
 * A shared MediaPlayer completion listener that does nothing when playback ends; its single static
 * instance is reused by every player.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class LeftAnswerAudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final LeftAnswerAudioCompletionListener instance = new LeftAnswerAudioCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
