package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class NoOpCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public static final NoOpCompletionListener2 INSTANCE = new NoOpCompletionListener2();

    NoOpCompletionListener2() {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
